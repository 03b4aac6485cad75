/*
 * Shows locally stored ContentEntity rows in a swipe-to-refresh list and pulls newer items from
 * the content RPC service. onActivityCreated fills a Content_List_Adapter from the database,
 * ordered by the "type" argument. A pull gesture runs LoadData, which inserts or updates rows off
 * the UI thread and then puts the newly inserted ones at the top. Tapping a row raises its local
 * view count, saves it, and opens WebActivity with the item converted to Content.
 */
package cn.dalnemex.skinteacher.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dalnemex.skinteacher.R;
import cn.dalnemex.skinteacher.WebActivity;
import cn.dalnemex.skinteacher.adapter.Content_List_Adapter;
import cn.dalnemex.skinteacher.util.ContentUtils;
import cn.dalnemex.skinteacher.util.LogUtils;

import com.activeandroid.query.Select;
import com.by.baseapps.entity.ContentEntity;
import com.by.baseapps.utils.RpcUtils;
import com.britetro.rpc.api.ContentApi;
import com.britetro.rpc.entity.Content;
import com.britetro.rpc.entity.RpcContentPage;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends Fragment implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    public ListFragment() {
    }

    /**
     * Set in onActivityCreated and read by LoadData.onPostExecute to stop the spinner, so a
     * refresh must not start before the view exists.
     */
    SwipeRefreshLayout swipe_refresh_widget;
    private ListView mListView;
    private Content_List_Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        // When getView is null, nothing is found or wired, and the adapter stays unset.
        if (root != null) {
            swipe_refresh_widget = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_widget);
            // getArguments() must not be null or getInt throws. A missing key means 1 (sort by
            // views, highest first), 2 sorts by id, newest first, and any other value leaves ms
            // null and the list empty.
            int type = getArguments().getInt("type", 1);
            mListView = (ListView) root.findViewById(R.id.lv_lv);
            List<ContentEntity> ms = null;
            adapter = new Content_List_Adapter(getActivity());
            if (type == 1) {
                ms = new Select().from(ContentEntity.class).orderBy("views desc").execute();
            } else if (type == 2) {
                ms = new Select().from(ContentEntity.class).orderBy("id desc").execute();
            }
            if (ms != null) {
                for (ContentEntity m : ms) {
                    adapter.add(m);
                }
            }

            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);
            swipe_refresh_widget.setColorScheme(R.color.color1, R.color.color2, R.color.color3,
                    R.color.color4);
            swipe_refresh_widget.setOnRefreshListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        ContentEntity e = adapter.getData(position);
        // views is an Integer that can be null for rows never counted. Treating null as 0 avoids
        // an unboxing NullPointerException, so a null count becomes 1.
        if (e.getViews() == null) {
            e.setViews(0);
        }
        e.setViews(e.getViews() + 1);
        // The raised count is saved before WebActivity opens, so a later type 1 load sorts with
        // it.
        e.save();

        Content cc = ContentUtils.getContent(e);
        intent.putExtra("content", cc);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        new LoadData().execute();
    }

    public class LoadData extends AsyncTask<Integer, Void, List<ContentEntity>> {

        @Override
        protected List<ContentEntity> doInBackground(Integer... params) {
            List<ContentEntity> es = new ArrayList<ContentEntity>();
            // The highest stored content_id is used as the cursor. An empty table or a null
            // content_id sends 0.
            ContentEntity e = new Select().from(ContentEntity.class).orderBy(" content_id desc")
                    .executeSingle();
            Integer id = null;
            if (e != null) {
                id = e.getContent_id();
            }
            if (id == null) {
                id = 0;
            }
            ContentApi dao = RpcUtils.getContentApi();
            RpcContentPage p = null;
            // Only RuntimeException is caught and logged. p then stays null, the task returns an
            // empty list, and the refresh ends with no change.
            try {
                p = dao.findByLastId(id, 135, 0, 10);
            } catch (RuntimeException ex) {
                LogUtils.w("ada", "读取服务器数据失败: " + ex);
            }
            if (p != null) {
                List<Content> contents = p.getDatas();
                if (contents != null) {
                    for (Content content : contents) {
                        // Looking the row up by server id makes a repeated refresh update the row
                        // instead of adding a duplicate.
                        ContentEntity ess = new Select().from(ContentEntity.class)
                                .where("content_id=" + content.getId()).executeSingle();
                        if (ess == null) {
                            ContentEntity entity = new ContentEntity();
                            entity.setChannel_id(content.getChannel_id());
                            entity.setTxt(content.getTxt());
                            entity.setTitle(content.getTitle());
                            entity.setType_img(content.getType_img());
                            entity.setContent_id(content.getId());
                            entity.setViews(content.getViews());
                            entity.setDownloads(content.getDownloads());
                            entity.setDowns(content.getDowns());
                            entity.setUps(content.getUps());
                            // Both branches store fav as 0, including for rows that already
                            // existed.
                            entity.setFav(0);
                            entity.save();
                            // Only inserted rows are returned. Updated rows are saved to the
                            // database, but the adapter keeps its old objects until the list is
                            // loaded again.
                            es.add(entity);
                        } else {
                            ess.setChannel_id(content.getChannel_id());
                            ess.setTxt(content.getTxt());
                            ess.setTitle(content.getTitle());
                            ess.setType_img(content.getType_img());
                            ess.setContent_id(content.getId());
                            ess.setViews(content.getViews());
                            ess.setDownloads(content.getDownloads());
                            ess.setDowns(content.getDowns());
                            ess.setUps(content.getUps());
                            ess.setFav(0);
                            ess.save();
                        }
                    }
                }
            }
            return es;
        }

        @Override
        protected void onPostExecute(List<ContentEntity> result) {
            super.onPostExecute(result);
            // Calling addFirst in result order puts the last item on top: for results A, B, C the
            // list starts C, B, A.
            if (result.size() > 0) {
                for (ContentEntity e : result) {
                    adapter.addFirst(e);
                }
                adapter.notifyDataSetChanged();
            }
            // Runs on every completion, so the spinner stops even when nothing new arrived.
            swipe_refresh_widget.setRefreshing(false);
        }
    }

}
