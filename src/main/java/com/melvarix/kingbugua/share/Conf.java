/*
 * Constant app keys and ids; ShareUtils reads the Sina and Weixin ones, StatisticsUtils the report
 * id.
 */
package com.melvarix.kingbugua.share;

public class Conf {
	public static final String SINA_APP_KEY = "YOUR_SINA_APP_KEY";
	
	
	public static final String wx = "YOUR_WEIXIN_APP_ID";
	 public static final String APIKEY = "YOUR_FRONTIA_API_KEY"; 
	 
	 public static final  String reportId="YOUR_REPORT_ID";
}
