/*
 * Keeps one static SharedPreferences; init must run before any other call, or prefs is still null
 * and the call throws NullPointerException.
 */
package com.by.baseapps.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences; App hands in the context when it starts.
 */
public class PrefUtils {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static void putBoolean(String key, boolean value) {
		// commit writes synchronously, so the value is stored when the call returns and can be
		// read back at once.
		prefs.edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public static void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}
}
