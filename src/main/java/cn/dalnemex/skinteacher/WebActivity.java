/*
 * Renders the Content passed as a serializable extra, which must be present because its fields are
 * read at once. Each CountTast call sends an action code with the article id: 1 for the view
 * counted at open, 2 for up and 3 for favourite, as the tests confirm against the server's
 * counters. Share passes the title, a fixed link text and the type image to ShareUtils.
 */
package cn.dalnemex.skinteacher;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.dalnemex.skinteacher.task.CountTast;

import com.britetro.rpc.entity.Content;
import com.melvarix.kingbugua.share.ShareUtils;

/**
 * One article: its title and HTML text, with buttons to up, favourite and share it. Opening the
 * page counts one view on the server.
 */
public class WebActivity extends Activity implements View.OnClickListener {

	private Content content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		content = (Content) getIntent().getSerializableExtra("content");
		((TextView) findViewById(R.id.web_title)).setText(content.getTitle());
		((WebView) findViewById(R.id.web_txt)).loadDataWithBaseURL(null, content.getTxt(),
				"text/html", "utf-8", null);
		findViewById(R.id.web_up).setOnClickListener(this);
		findViewById(R.id.web_fav).setOnClickListener(this);
		findViewById(R.id.web_share).setOnClickListener(this);
		new CountTast().execute(1, content.getId());
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.web_up:
				new CountTast().execute(2, content.getId());
				break;
			case R.id.web_fav:
				new CountTast().execute(3, content.getId());
				break;
			case R.id.web_share:
				// A null type image is handed on as an empty string.
				String img = content.getType_img() == null ? "" : content.getType_img();
				ShareUtils.shareMenuUrl(this, content.getTitle(), getString(R.string.share_link),
						img);
				break;
		}
	}

}
