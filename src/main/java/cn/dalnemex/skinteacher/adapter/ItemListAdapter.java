/*
 * Holds rows in an ArrayList and maps positions straight onto it, so an item's id is its index.
 * getView asks creatView for a new row when there is no view to reuse and passes the recycled view
 * to updateView otherwise; subclasses supply both.
 */
package cn.dalnemex.skinteacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items in a list; subclasses make a row view for an item and rebind a recycled one.
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

    protected Context context;
    private List<T> data = new ArrayList<T>();

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Neither add nor addFirst calls notifyDataSetChanged, so a caller changing a list that is
     * already shown must notify it.
     */
    public void add(T item) {
        data.add(item);
    }

    public void addFirst(T item) {
        data.add(0, item);
    }

    /**
     * A position outside 0 to getCount minus 1 throws IndexOutOfBoundsException.
     */
    public T getData(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getData(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the position, ids shift when addFirst inserts at the top.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            return creatView(position, getData(position));
        }
        return updateView(position, convertView, getData(position));
    }

    protected abstract View creatView(int position, T data);

    protected abstract View updateView(int position, View convertView, T data);

}
