/*
 * A plain list row that inflates item_lv into itself and, once setContentEntity is called, shows
 * only the entity's title while keeping the entity for getContentEntity.
 */
package cn.dalnemex.skinteacher.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalnemex.skinteacher.R;

import com.by.baseapps.entity.ContentEntity;

public class ListView_Content extends LinearLayout {
	private ContentEntity contentEntity;
	private TextView title;

	public ListView_Content(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_lv, this);
		title = (TextView) findViewById(R.id.item_lv_tv);
	}

	public ContentEntity getContentEntity() {
		return contentEntity;
	}

	public void setContentEntity(ContentEntity contentEntity) {
		this.contentEntity = contentEntity;
		// Concatenating with "" turns a null title into the text null.
		title.setText(""+contentEntity.getTitle());
	}

}
