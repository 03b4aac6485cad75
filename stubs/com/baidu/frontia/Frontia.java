/*
 * Stand-in for Baidu Frontia, a share and statistics service that can't be had: it keeps the API
 * key and hands out the share menu and the statistics counter.
 */
package com.baidu.frontia;

import android.content.Context;
import android.util.Log;

import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaStatistics;

public final class Frontia {
	private static final FrontiaStatistics statistics = new FrontiaStatistics();
	private static String apiKey;

	public static boolean init(Context context, String key) {
		apiKey = key;
		Log.d("Frontia", "init " + apiKey);
		return true;
	}

	public static FrontiaSocialShare getSocialShare() {
		return new FrontiaSocialShare();
	}

	public static FrontiaStatistics getStatistics() {
		return statistics;
	}
}
