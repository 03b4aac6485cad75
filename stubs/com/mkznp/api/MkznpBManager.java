/*
 * Stand-in for the Mkznp ad SDK, an ad service that can't be had: init keeps the app key and
 * loadBannerAD puts one plain placeholder banner into the container.
 */
package com.mkznp.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MkznpBManager {
	private static final MkznpBManager instance = new MkznpBManager();
	private String appKey;

	public static MkznpBManager getInstance() {
		return instance;
	}

	public void init(Context context, String appKey) {
		this.appKey = appKey;
	}

	public void loadBannerAD(Activity activity, RelativeLayout container) {
		TextView banner = new TextView(activity);
		banner.setText("AD");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
		container.addView(banner, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}
}
