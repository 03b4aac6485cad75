/*
 * Builds a new proxy on every call and reads the server address each time, so a test can change
 * content.server between calls.
 */
package com.by.baseapps.utils;

import com.britetro.rpc.api.ContentApi;
import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;

/**
 * The content server's Hessian proxy. Its address is the system property content.server, this
 * machine by default.
 */
public class RpcUtils {
	public static final String SERVER = "http://127.0.0.1:8585/content";

	public static ContentApi getContentApi() {
		// The proxy resolves ContentApi's types through that interface's own class loader.
		HessianProxyFactory factory = new HessianProxyFactory(ContentApi.class.getClassLoader());
		try {
			return (ContentApi) factory.create(ContentApi.class,
					System.getProperty("content.server", SERVER));
		} catch (MalformedURLException e) {
			// A malformed address surfaces as an unchecked IllegalStateException instead of a
			// checked exception.
			throw new IllegalStateException(e);
		}
	}
}
