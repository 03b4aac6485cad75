/*
 * Loads a banner ad into the activity's adonContainerView: the banner manager is initialised with
 * Ad.anzhifeiwo, then asked to fill that container.
 */
package com.aldaza.ad_client.ad;

import android.app.Activity;
import android.widget.RelativeLayout;

import cn.dalnemex.skinteacher.R;

import com.mkznp.api.MkznpBManager;

public class Banner {
	private static RelativeLayout myAdonContainerView;

	public static void banner_AD(Activity activity,String ad_id_1,String ad_id_2) {
		try {
			MkznpBManager.getInstance().init(activity, Ad.anzhifeiwo);
			myAdonContainerView = (RelativeLayout) activity
					.findViewById(R.id.adonContainerView);
			MkznpBManager.getInstance().loadBannerAD(activity, myAdonContainerView);
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
