/*
 * Drives the screens under Robolectric and checks what a user would see or start: the launcher's
 * topic labels and banner, the intents each click sends, the order of stored articles on the topic
 * page and the two list tabs, the local view count after a row click, and the server counters
 * changed from the article page. Rows come either from store, written straight to the database, or
 * from a sync against the server AppTest started.
 */
package cn.dalnemex.skinteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.britetro.rpc.entity.Content;
import com.by.baseapps.entity.ContentEntity;
import com.by.baseapps.service.LoadDataService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends AppTest {

	/** The launch as a user sees it: it prints the screen, then the hot tab after the sync. */
	@Test
	public void launchShowsTopicsAndBannerAndSyncs() throws Exception {
		// setup runs create, start and resume, so the statistics page view has already begun.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		List<String> screen = texts(activity.getWindow().getDecorView());
		System.out.println("Launcher screen: " + screen);
		// The nine labels maintxt1 to maintxt9 are found by resource name, so each of them must
		// exist and be on screen.
		for (int i = 1; i <= 9; i++) {
			assertTrue(screen.contains(activity.getString(activity.getResources()
					.getIdentifier("maintxt" + i, "string", activity.getPackageName()))));
		}
		// The banner container must hold exactly one text, AD.
		assertEquals("[AD]", texts(activity.findViewById(R.id.adonContainerView)).toString());

		Intent sync = shadowOf(activity).getNextStartedService();
		assertEquals(LoadDataService.class.getName(), sync.getComponent().getClassName());
		assertTrue(sync.getBooleanExtra("from_auto_refresh", false));
		// Robolectric only records startService, so the test builds the service itself;
		// startCommand(0, 1) passes flags 0 and start id 1.
		Robolectric.buildService(LoadDataService.class, sync).create().startCommand(0, 1);
		awaitSync();
		ListView hot = showTab(activity, "hot");
		System.out.println("Hot tab: " + texts(hot));
		assertTrue(hot.getCount() > 0);

		// Pausing ends the page view that resume began.
		controller.pause();
		List<String> pageviews = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FrontiaStatistics")) {
			// Only the part before " views" is kept, so the check compares each call and page
			// name; the log has to end with the start and then the end for DemoActivity1.
			pageviews.add(item.msg.split(" views")[0]);
		}
		assertTrue(pageviews.toString(), pageviews.toString()
				.endsWith("pageviewStart DemoActivity1, pageviewEnd DemoActivity1]"));
	}

	@Test
	public void topicButtonOpensItsListWithFourExtras() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// This button is expected to open ListActivity for channel 143 with its own label and two
		// pictures.
		activity.findViewById(R.id.main_btn_part7).performClick();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(143, intent.getIntExtra("id", 0));
		assertEquals(activity.getString(R.string.maintxt7), intent.getStringExtra("name"));
		assertEquals(R.drawable.part7, intent.getIntExtra("pic", 0));
		assertEquals(R.drawable.picture7, intent.getIntExtra("img", 0));
	}

	@Test
	public void topicPageListsItsChannelMostViewedFirstAndMinusOneListsAll() {
		// Rows 11, 13 and 14 share channel 136, with views 5, 12 and null; row 12 is in another
		// channel.
		store(11, 136, "Few", 5);
		store(12, 137, "Other channel", 30);
		store(13, 136, "Many", 12);
		store(14, 136, "None", null);

		ListActivity page = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("id", 136)
				.putExtra("name", "Topic").putExtra("img", R.drawable.picture1)).setup().get();
		assertEquals("Topic", ((TextView) page.findViewById(R.id.list_name)).getText().toString());
		assertEquals(R.drawable.picture1,
				shadowOf(((ImageView) page.findViewById(R.id.list_img)).getDrawable()).getCreatedFromResId());
		// Views 12, 5 and null give Many, Few, None, since null sorts after every number when
		// descending.
		assertEquals("[Many, Few, None]", titles((ListView) page.findViewById(R.id.list_lv)));

		// With -1 the channel filter is dropped, so row 12 with 30 views leads.
		page = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("id", -1)).setup().get();
		assertEquals("[Other channel, Many, Few, None]", titles((ListView) page.findViewById(R.id.list_lv)));
	}

	@Test
	public void hotTabOrdersByViewsAndNewTabByNewest() {
		// Stored oldest first, with views 40, 1 and 7, so the two tabs are expected to order them
		// differently.
		store(11, 136, "Old popular", 40);
		store(12, 137, "Quiet", 1);
		store(13, 138, "New", 7);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Hot sorts by views, 40, 7, 1; new puts the newest row first, the reverse of storing.
		assertEquals("[Old popular, New, Quiet]", titles(showTab(activity, "hot")));
		assertEquals("[New, Quiet, Old popular]", titles(showTab(activity, "new")));
	}

	@Test
	public void rowClickAddsAViewAndOpensTheArticle() {
		// A null count checks that the first click stores 1.
		store(11, 136, "Unread", null);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Clicks the first row, passing no view and id 0.
		showTab(activity, "new").performItemClick(null, 0, 0);

		ContentEntity stored = new Select().from(ContentEntity.class).executeSingle();
		assertEquals(Integer.valueOf(1), stored.getViews());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		Content content = (Content) intent.getSerializableExtra("content");
		assertEquals(Integer.valueOf(11), content.getId());
		assertEquals("Unread", content.getTitle());
	}

	@Test
	public void articlePageCountsItsViewUpAndFavAndShares() {
		Content content = new Content();
		content.setId(2);
		content.setTitle("Sun care");
		WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("content", content))
				.setup().get();
		assertEquals("Sun care", ((TextView) page.findViewById(R.id.web_title)).getText().toString());
		// Sun care starts with 30 views on the server, so 31 shows that opening the page sent
		// action 1.
		assertEquals(Integer.valueOf(31), server.findByLastId(1, 135, 0, 1).getDatas().get(0).getViews());
		page.findViewById(R.id.web_up).performClick();
		// Ups start at the article's id, 2, so 3 shows one up.
		assertEquals(Integer.valueOf(3), server.findByLastId(1, 135, 0, 1).getDatas().get(0).getUps());
		page.findViewById(R.id.web_fav).performClick();
		// After one favourite, article 2 is expected to come first in the favourites order.
		assertEquals(Integer.valueOf(2), server.FindOrderByFav(0, 135, 0).getDatas().get(0).getId());

		page.findViewById(R.id.web_share).performClick();
		// ShareUtils starts a chooser whose inner intent carries the title, a space, then the
		// share_link text.
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertEquals("Sun care " + page.getString(R.string.share_link), text);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// Collects text depth first: a view's own text comes before its children's, in child
		// order.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}
}
