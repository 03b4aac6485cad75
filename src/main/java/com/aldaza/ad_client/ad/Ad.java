/*
 * Shared ad network key strings; Banner passes anzhifeiwo when initialising banner ads.
 */
package com.aldaza.ad_client.ad;

public class Ad {
	public static String anzhifeiwo = "YOUR_ANZHIFEIWO_APP_KEY";
	public static String anzhuoyichu = "YOUR_ANZHUOYICHU_APP_KEY";
	public static  String amad = "YOUR_AMAD_KEY";
	public static  String jkad = "YOUR_JKAD_KEY";
}
