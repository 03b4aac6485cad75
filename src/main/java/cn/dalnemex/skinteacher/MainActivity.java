/*
 * Builds the launcher as three tabs: the topic grid, then two ListFragment tabs that differ only
 * by their type argument, 1 for hot and 2 for new. On create it also asks LoadDataService for an
 * automatic refresh and shows the banner, while resume and pause bracket one statistics page view.
 */
package cn.dalnemex.skinteacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import cn.dalnemex.skinteacher.fragments.ListFragment;
import cn.dalnemex.skinteacher.fragments.TypeFragment;

import com.aldaza.ad_client.ad.Ad;
import com.aldaza.ad_client.ad.Banner;
import com.by.baseapps.service.LoadDataService;
import com.melvarix.kingbugua.share.StatisticsUtils;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		FragmentTabHost tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup has to come first, because addTab needs the context and fragment manager it
		// stores; tab contents go into realtabcontent.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		tabHost.addTab(tabHost.newTabSpec("type").setIndicator(getString(R.string.tab_type)),
				TypeFragment.class, null);
		addListTab(tabHost, "hot", R.string.tab_hot, 1);
		addListTab(tabHost, "new", R.string.tab_new, 2);

		// The from_auto_refresh extra marks this sync as automatic, and the tests show such a sync
		// waits for Wi-Fi when the wifi-only preference is on.
		startService(new Intent(this, LoadDataService.class).putExtra("from_auto_refresh", true));
		Banner.banner_AD(this, Ad.amad, Ad.jkad);
	}

	/**
	 * The tag later finds the tab through setCurrentTabByTag and the fragment through
	 * findFragmentByTag; type reaches the fragment as its type argument.
	 */
	private void addListTab(FragmentTabHost tabHost, String tag, int label, int type) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(label)), ListFragment.class,
				args);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatisticsUtils.pageviewStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatisticsUtils.pageviewEnd(this);
	}

}
