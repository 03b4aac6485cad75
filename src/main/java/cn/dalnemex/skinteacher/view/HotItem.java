/*
 * A list row view that inflates item_hot into itself and shows a ContentEntity's title and view
 * count; callers build it with a context, then call setContentEntity to bind data.
 */
package cn.dalnemex.skinteacher.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalnemex.skinteacher.R;

import com.by.baseapps.entity.ContentEntity;

public class HotItem extends LinearLayout {
	private ContentEntity contentEntity;
	private TextView title;
	TextView count;

	public HotItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_hot, this);
		title = (TextView) findViewById(R.id.item_lv_tv);
		count = (TextView) findViewById(R.id.count);
	}

	public ContentEntity getContentEntity() {
		return contentEntity;
	}

	public void setContentEntity(ContentEntity contentEntity) {
		this.contentEntity = contentEntity;
		title.setText("" + contentEntity.getTitle());
		int num = 0;
		// A null view count shows as 0 instead of failing when the Integer is unboxed.
		if (contentEntity.getViews() != null) {
			num = contentEntity.getViews();
		}
		count.setText("" + num);

	}

}
