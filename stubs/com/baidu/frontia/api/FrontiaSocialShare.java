/*
 * Stand-in for Frontia's share menu: show hands the title and link to the system share sheet and
 * reports success once the sheet is up.
 */
package com.baidu.frontia.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public class FrontiaSocialShare {
	public enum FrontiaTheme {
		LIGHT
	}

	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setClientId(String mediaType, String clientId) {
		Log.d("FrontiaSocialShare", mediaType + " client id " + clientId);
	}

	public void setClientName(String mediaType, String clientName) {
		Log.d("FrontiaSocialShare", mediaType + " client name " + clientName);
	}

	public void show(View anchor, FrontiaSocialShareContent content, FrontiaTheme theme,
			FrontiaSocialShareListener listener) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, content.title)
				.putExtra(Intent.EXTRA_TEXT, content.content + " " + content.linkUrl);
		context.startActivity(Intent.createChooser(send, content.title));
		listener.onSuccess();
	}
}
