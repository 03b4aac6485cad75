/*
 * Base for the app's tests: before each test it starts a ContentServer on a free port with four
 * articles and points content.server at it, and after each it stops the server and clears the
 * property. Helpers write rows straight into the local database, wait for a sync, switch tabs and
 * read titles off a list's adapter.
 */
package cn.dalnemex.skinteacher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.widget.ListView;

import cn.dalnemex.skinteacher.adapter.ItemListAdapter;

import com.britetro.rpc.server.ContentServer;
import com.by.baseapps.entity.ContentEntity;
import com.by.baseapps.utils.PrefUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app under Robolectric against the content server stand-in on a free port, unless the
 * content.server property names one already running. AsyncTasks run at once on the caller.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {
	protected ContentServer server;
	private HttpServer http;

	@Before
	public void startServer() throws IOException {
		// This is why WebActivity's server counts can be checked right after a click.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		if (System.getProperty("content.server") == null) {
			// Three articles sit in channels 136 and 137 of category 135; the fourth, in category
			// 99, is expected never to be synced, so a sync stores ids 1 to 3.
			serve(Arrays.asList(article(1, 135, 136, "Water first", 5), article(2, 135, 137, "Sun care", 30),
					article(3, 135, 136, "Night mask", 12), article(4, 99, 136, "Elsewhere", 50)));
		}
	}

	protected void serve(List<String> articles) throws IOException {
		// An earlier server is stopped first, so a test may call serve again with its own list.
		stopServer();
		server = new ContentServer(articles);
		// Port 0 lets the system choose a free port, read back from the server's address.
		http = server.serve(0);
		System.setProperty("content.server", "http://127.0.0.1:" + http.getAddress().getPort() + "/content");
	}

	@After
	public void stopServer() {
		if (http != null) {
			http.stop(0);
			http = null;
			// The property is cleared only when this class started the server, so an address set
			// from outside is left alone.
			System.clearProperty("content.server");
		}
	}

	/** A line of the stand-in's data file; ups start at the article's id. */
	protected static String article(int id, int category, int channel, String title, int views) {
		// For article(2, 135, 137, "Sun care", 30) the tab-separated fields are 2, 135, 137, Sun
		// care, <p>Sun care</p>, an empty field, 30, 0, 0 and 2.
		return id + "\t" + category + "\t" + channel + "\t" + title + "\t<p>" + title + "</p>\t\t" + views + "\t0\t0\t" + id;
	}

	/**
	 * Saves a row directly, with no server involved; views may be null.
	 */
	protected static void store(int contentId, int channel, String title, Integer views) {
		ContentEntity e = new ContentEntity();
		e.setContent_id(contentId);
		e.setChannel_id(channel);
		e.setTitle(title);
		e.setViews(views);
		e.save();
	}

	/** Waits until LoadDataService has set IS_REFRESHING and its fetch thread has cleared it. */
	protected static void awaitSync() throws InterruptedException {
		// The default is true, so the loop also waits while the flag is unset; it gives up after
		// 200 sleeps of 50 ms, about ten seconds, without failing.
		for (int i = 0; i < 200 && PrefUtils.getBoolean("IS_REFRESHING", true); i++) {
			Thread.sleep(50);
		}
	}

	protected static ListView showTab(MainActivity activity, String tag) {
		((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
		// Idling the main looper runs the fragment transaction that the tab switch posts, so the
		// tab's list exists before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.findViewById(R.id.lv_lv);
	}

	@SuppressWarnings("unchecked")
	protected static String titles(ListView list) {
		// A ClassCastException follows if the list's adapter is not an ItemListAdapter.
		ItemListAdapter<ContentEntity> adapter = (ItemListAdapter<ContentEntity>) list.getAdapter();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add(adapter.getData(i).getTitle());
		}
		// Gives text such as [Many, Few, None], in adapter order.
		return titles.toString();
	}
}
