/*
 * Stand-in for Frontia's share listener: how a share ended.
 */
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
	void onSuccess();

	void onFailure(int errCode, String errMsg);

	void onCancel();
}
