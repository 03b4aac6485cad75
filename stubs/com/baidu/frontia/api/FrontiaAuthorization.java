/*
 * Stand-in for Frontia's authorization: the media that a share can go to.
 */
package com.baidu.frontia.api;

public final class FrontiaAuthorization {
	public enum MediaType {
		SINAWEIBO, QZONE, QQFRIEND, WEIXIN
	}
}
