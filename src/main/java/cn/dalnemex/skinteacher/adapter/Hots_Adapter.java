/*
 * Binds each ContentEntity to a HotItem view: creatView makes a new item and updateView refills a
 * recycled one, both taking the entity from getData(position) instead of the data argument.
 */
package cn.dalnemex.skinteacher.adapter;

import android.content.Context;
import android.view.View;

import cn.dalnemex.skinteacher.view.HotItem;

import com.by.baseapps.entity.ContentEntity;

public class Hots_Adapter extends ItemListAdapter<ContentEntity> {

    public Hots_Adapter(Context context) {
        super(context);
    }

    @Override
    protected View updateView(int position, View convertView, ContentEntity data) {
        // This cast only holds if recycled views are HotItem instances from creatView.
        HotItem cv = (HotItem) convertView;
        ContentEntity entity = getData(position);
        cv.setContentEntity(entity);
        return cv;

    }

    @Override
    protected View creatView(int position, ContentEntity data) {
        HotItem cv = new HotItem(context);
        ContentEntity entity = getData(position);
        cv.setContentEntity(entity);
        return cv;
    }

}
