/*
 * Wraps Baidu statistics: the client is fetched once when the class loads, start configures debug
 * output, channel, session timeout, crash logging and report id before sending begins, and the
 * pageview methods mark page entry and exit.
 */
package com.melvarix.kingbugua.share;

import android.content.Context;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaStatistics;
import com.baidu.mobstat.SendStrategyEnum;

public class StatisticsUtils {
	private static final String X_MEN = "X-men";
	static FrontiaStatistics stat = null;
	static {
		// 获取百度统计API实例
		stat = Frontia.getStatistics();
	}

	public static void start(Context context) {
		// 开启调试模式
		stat.setDebugOn(true);
		// 设置发布app的渠道
		stat.setAppDistributionChannel(X_MEN, true);

		// 设置session超时时长
		stat.setSessionTimeout(50);

		// 设置当应用程序崩溃时,开启log日志
		stat.enableExceptionLog();
		// 设置统计的报告ID
		stat.setReportId(Conf.reportId);

		stat.start(SendStrategyEnum.SET_TIME_INTERVAL, 10, 10, true);

	}

	/**
	 * Activity中的数据统计
	 */
	public static void pageviewStart(Context context) {
		// Every caller is reported under the same page name, DemoActivity1.
		stat.pageviewStart(context, "DemoActivity1");
	}

	public static void pageviewEnd(Context context) {
		stat.pageviewEnd(context, "DemoActivity1");
	}
}
