package cn.dalnemex.skinteacher.utils;

import android.app.Activity;
import android.content.Intent;

import cn.dalnemex.skinteacher.R;

/**
 * Starts an activity that opens from the middle outwards while the old one fades.
 */
public class ActivitySplitAnimationUtil {

	/**
	 * overridePendingTransition must follow startActivity directly to apply to this launch.
	 */
	public static void startActivity(Activity activity, Intent intent) {
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.split_open, android.R.anim.fade_out);
	}

}
