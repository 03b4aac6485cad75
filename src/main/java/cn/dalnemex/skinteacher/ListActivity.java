/*
 * Reads the topic from the intent extras, fills the header, and loads the matching ContentEntity
 * rows from the local database into a Hots_Adapter in one query. A row click raises that row's
 * stored view count, saves it, and opens WebActivity with the row turned into a Content by
 * ContentUtils.
 */
package cn.dalnemex.skinteacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalnemex.skinteacher.adapter.Hots_Adapter;
import cn.dalnemex.skinteacher.util.ContentUtils;

import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.by.baseapps.entity.ContentEntity;

/**
 * One topic: its name, its two pictures and its stored articles, most viewed first. The id -1
 * lists every stored article.
 */
public class ListActivity extends Activity implements AdapterView.OnItemClickListener {

	private Hots_Adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		Intent intent = getIntent();
		// A missing id extra also gives -1, so an intent without one lists every article.
		int id = intent.getIntExtra("id", -1);
		((TextView) findViewById(R.id.list_name)).setText(intent.getStringExtra("name"));
		((ImageView) findViewById(R.id.list_pic)).setImageResource(intent.getIntExtra("pic", 0));
		((ImageView) findViewById(R.id.list_img)).setImageResource(intent.getIntExtra("img", 0));

		From from = new Select().from(ContentEntity.class);
		if (id != -1) {
			from.where("channel_id=?", id);
		}
		adapter = new Hots_Adapter(this);
		// In SQLite, NULL sorts below every number, so rows with no view count come last in this
		// descending order, as the test's None row shows.
		for (ContentEntity e : from.orderBy("views desc").<ContentEntity>execute()) {
			adapter.add(e);
		}
		ListView listView = (ListView) findViewById(R.id.list_lv);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ContentEntity e = adapter.getData(position);
		// A null count is taken as 0, so the first click on an unread row stores 1.
		e.setViews((e.getViews() == null ? 0 : e.getViews()) + 1);
		e.save();
		startActivity(new Intent(this, WebActivity.class).putExtra("content",
				ContentUtils.getContent(e)));
	}

}
