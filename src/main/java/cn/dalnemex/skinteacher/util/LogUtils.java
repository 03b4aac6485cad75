/*
 * Writes a warning-level message to the Android log under the given tag.
 */
package cn.dalnemex.skinteacher.util;

import android.util.Log;

public class LogUtils {
	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}
}
