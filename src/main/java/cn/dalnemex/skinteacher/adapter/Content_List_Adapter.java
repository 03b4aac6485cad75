/*
 * Binds each ContentEntity to a ListView_Content row: creatView builds a new row and updateView
 * refills a recycled one, and both read the item through getData(position) rather than the data
 * argument.
 */
package cn.dalnemex.skinteacher.adapter;

import android.content.Context;
import android.view.View;

import cn.dalnemex.skinteacher.view.ListView_Content;

import com.by.baseapps.entity.ContentEntity;

public class Content_List_Adapter extends ItemListAdapter<ContentEntity> {

    public Content_List_Adapter(Context context) {
        super(context);
    }

    @Override
    protected View updateView(int position, View convertView, ContentEntity data) {
        // The cast assumes every recycled view was built by creatView here, so another view type
        // would throw ClassCastException.
        ListView_Content cv = (ListView_Content) convertView;
        ContentEntity ee = getData(position);
        cv.setContentEntity(ee);
        return cv;
    }

    @Override
    protected View creatView(int position, ContentEntity data) {
        ListView_Content cv = new ListView_Content(context);
        ContentEntity ee = getData(position);
        cv.setContentEntity(ee);
        return cv;
    }

}
