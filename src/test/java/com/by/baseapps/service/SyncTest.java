/*
 * Tests LoadDataService against the test server: pull to refresh on the new tab, the Wi-Fi-only
 * rule for automatic syncs, the cap on articles stored by one sync, and the end of a failed sync.
 * The service is driven through onHandleIntent on the test thread with a shadowed active network,
 * and results are read back from the ContentEntity table and the preferences.
 */
package com.by.baseapps.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import cn.dalnemex.skinteacher.AppTest;
import cn.dalnemex.skinteacher.MainActivity;
import cn.dalnemex.skinteacher.R;
import cn.dalnemex.skinteacher.fragments.ListFragment;

import com.activeandroid.query.Select;
import com.by.baseapps.entity.ContentEntity;
import com.by.baseapps.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class SyncTest extends AppTest {

	@Test
	public void pullToRefreshPutsNewArticlesOnTopOnce() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = showTab(activity, "new");
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_widget);
		// Three pulls: the first two reach the server and the third a broken address, and each
		// time the list must show the three synced articles, highest id first, with no duplicates.
		for (int pull = 0; pull < 3; pull++) {
			if (pull == 2) { // the server fails: the list stays and the spinner stops
				// Replacing /content with /gone keeps the host and port but points at a path the
				// test expects to fail.
				System.setProperty("content.server", System.getProperty("content.server").replace("/content", "/gone"));
				// The spinner is turned on by hand so the last check shows that the failing
				// refresh turned it off.
				swipe.setRefreshing(true);
			}
			((ListFragment) activity.getSupportFragmentManager().findFragmentByTag("new")).onRefresh();
			// Idling lets results posted back to the main thread reach the list.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("[Night mask, Sun care, Water first]", titles(list));
		}
		// Three pulls still leave one row per server id.
		assertEquals("[1, 2, 3]", storedIds());
		assertFalse(swipe.isRefreshing());
	}

	@Test
	public void wifiOnlyAutoSyncWaitsForWifi() throws Exception {
		// With the Wi-Fi-only preference on, an automatic sync is expected to do nothing on mobile
		// data.
		PrefUtils.putBoolean("refreshwifionly.enabled", true);
		LoadDataService service = Robolectric.buildService(LoadDataService.class).create().get();
		Intent auto = new Intent().putExtra("from_auto_refresh", true);

		service.onHandleIntent(onNetwork(service, ConnectivityManager.TYPE_MOBILE, auto));
		// A skipped sync may never set IS_REFRESHING, and awaitSync would then wait its full ten
		// seconds, so a fixed sleep is used here.
		Thread.sleep(500);
		assertEquals("[]", storedIds());
		assertFalse(PrefUtils.getBoolean("IS_REFRESHING", false));

		service.onHandleIntent(onNetwork(service, ConnectivityManager.TYPE_WIFI, auto));
		awaitSync();
		assertEquals("[1, 2, 3]", storedIds());
		// An automatic sync records lastscheduledrefresh, while the manual one in the next test is
		// expected not to.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(service).contains("lastscheduledrefresh"));
	}

	@Test
	public void manualSyncStoresAHundredNewArticlesAtMost() throws Exception {
		List<String> articles = new ArrayList<String>();
		// 101 articles, one more than a single sync is expected to store.
		for (int id = 1; id <= 101; id++) {
			articles.add(article(id, 135, 136, "Article " + id, 0));
		}
		serve(articles);
		LoadDataService service = Robolectric.buildService(LoadDataService.class).create().get();
		// Without the from_auto_refresh extra this is a manual sync, which is expected to run even
		// on mobile data.
		service.onHandleIntent(onNetwork(service, ConnectivityManager.TYPE_MOBILE, new Intent()));
		awaitSync();

		assertEquals(100, new Select().from(ContentEntity.class).execute().size());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(service).contains("lastscheduledrefresh"));
	}

	@Test
	public void failedSyncEndsTheRefresh() throws Exception {
		System.setProperty("content.server", System.getProperty("content.server").replace("/content", "/gone"));
		LoadDataService service = Robolectric.buildService(LoadDataService.class).create().get();
		service.onHandleIntent(onNetwork(service, ConnectivityManager.TYPE_WIFI, new Intent()));
		awaitSync();
		// Read with a default of true, so a flag that is never cleared fails the check.
		assertFalse(PrefUtils.getBoolean("IS_REFRESHING", true));
	}

	private static Intent onNetwork(Context context, int type, Intent intent) {
		// Sets a connected active network of the given type and returns the intent unchanged, so
		// the call can wrap the argument to onHandleIntent.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
						NetworkInfo.State.CONNECTED));
		return intent;
	}

	private static String storedIds() {
		List<Integer> ids = new ArrayList<Integer>();
		// Ordered by content_id so the result does not depend on insertion order.
		for (ContentEntity e : new Select().from(ContentEntity.class).orderBy("content_id").<ContentEntity>execute()) {
			ids.add(e.getContent_id());
		}
		return ids.toString();
	}
}
