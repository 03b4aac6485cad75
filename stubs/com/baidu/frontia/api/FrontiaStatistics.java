/*
 * Stand-in for Frontia's statistics (Baidu mobstat): it logs each call and counts page views by
 * page name.
 */
package com.baidu.frontia.api;

import android.content.Context;
import android.util.Log;

import com.baidu.mobstat.SendStrategyEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Every call here only logs, and page-view counts stay in this process's memory; nothing goes to
 * Baidu's statistics service as the real SDK's reports do.
 */
public class FrontiaStatistics {
	private static final String TAG = "FrontiaStatistics";
	private final Map<String, Integer> pageviews = new HashMap<String, Integer>();

	public void setDebugOn(boolean on) {
		Log.d(TAG, "debug " + on);
	}

	public void setAppDistributionChannel(String channel, boolean withPreference) {
		Log.d(TAG, "channel " + channel);
	}

	public void setSessionTimeout(int seconds) {
		Log.d(TAG, "session timeout " + seconds);
	}

	public void enableExceptionLog() {
		Log.d(TAG, "exception log on");
	}

	public void setReportId(String reportId) {
		Log.d(TAG, "report id " + reportId);
	}

	public void start(SendStrategyEnum strategy, int delay, int interval, boolean wifiOnly) {
		Log.d(TAG, "start " + strategy + " every " + interval);
	}

	public synchronized void pageviewStart(Context context, String name) {
		Integer count = pageviews.get(name);
		pageviews.put(name, count == null ? 1 : count + 1);
		Log.d(TAG, "pageviewStart " + name + " views " + pageviews.get(name));
	}

	public void pageviewEnd(Context context, String name) {
		Log.d(TAG, "pageviewEnd " + name);
	}
}
