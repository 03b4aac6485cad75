/*
 * Background task that sends one counter event for a content item to the content RPC service,
 * calling view, up or fav on ContentApi.
 */
package cn.dalnemex.skinteacher.task;

import android.os.AsyncTask;

import com.by.baseapps.utils.RpcUtils;
import com.britetro.rpc.api.ContentApi;

/*
 * params[0]:type:1:浏览字段,2:顶字段,3:收藏
 * params[1]:content_id
 */
public class CountTast extends AsyncTask<Integer, Void, Void> {

    @Override
    protected Void doInBackground(Integer... params) {
        ContentApi dao = RpcUtils.getContentApi();
        // Needs two non-null params, and a type other than 1, 2 or 3 sends nothing.
        if (params[0] == 1) {
            dao.view(params[1]);
        }
        if (params[0] == 2) {
            dao.up(params[1]);
        }
        if (params[0] == 3) {
            dao.fav(params[1]);
        }
        return null;
    }

}
