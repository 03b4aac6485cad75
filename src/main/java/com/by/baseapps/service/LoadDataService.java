/*
 * Downloads new content records from the RPC content API and stores them in the local
 * ActiveAndroid table when an intent arrives and the network allows. onHandleIntent checks
 * connectivity and the wifi-only preference, sets the shared IS_REFRESHING preference, then starts
 * a separate thread running the runnable, which calls loaddata and clears the flag afterwards.
 * loaddata finds the largest stored content_id, requests records by that id, and saves, in one
 * transaction, only those whose id is not yet stored.
 */
package com.by.baseapps.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.SystemClock;

import cn.dalnemex.skinteacher.util.LogUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.by.baseapps.entity.ContentEntity;
import com.by.baseapps.utils.PrefUtils;
import com.by.baseapps.utils.RpcUtils;
import com.britetro.rpc.api.ContentApi;
import com.britetro.rpc.entity.Content;
import com.britetro.rpc.entity.RpcContentPage;

import java.util.List;

public class LoadDataService extends IntentService {

	public LoadDataService() {
		super("LoadDataService");
	}

	/**
	 * Clears IS_REFRESHING only after loaddata returns or fails, so the flag stays set for the
	 * whole download.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		@SuppressLint("NewApi")
		public void run() {

			LogUtils.w("ada", "读取服务器数据");
			try {
				loaddata();
			} catch (Exception e) {
				LogUtils.w("ada", "读取服务器数据失败: " + e);
			}
			PrefUtils.putBoolean("IS_REFRESHING", false);
		}

	};

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

	}

	private void loaddata() {
		// Ordering by content_id descending and taking one row gives the largest stored id, or
		// null when the table is empty.
		ContentEntity contentEntity = new Select().from(ContentEntity.class)
				.orderBy(" content_id desc").executeSingle();
		Integer maxId = null;
		if (contentEntity != null) {
			maxId = contentEntity.getContent_id();
		}
		if (maxId == null)
			maxId = 0;
		ContentApi contentApi = RpcUtils.getContentApi();
		RpcContentPage result = contentApi.findByLastId(maxId, 135, 0,
				100);
		if (result != null) {
			List<Content> contents = result.getDatas();
			if (contents != null) {
				ActiveAndroid.beginTransaction();
				try {
					for (Content content : contents) {
						// Looking up each id first means a record already stored, from an earlier
						// run or earlier in this batch, is not saved again.
						ContentEntity entity = new Select()
								.from(ContentEntity.class)
								.where("content_id=" + content.getId())
								.executeSingle();
						// 内容表中不存在该内容时才保存
						if (entity == null) {

							ContentEntity bentity = new ContentEntity();
							bentity.setChannel_id(content.getChannel_id());
							bentity.setTxt(content.getTxt());
							bentity.setTitle(content.getTitle());
							bentity.setType_img(content.getType_img());
							bentity.setContent_id(content.getId());
							bentity.setViews(content.getViews());
							bentity.setDownloads(content.getDownloads());
							bentity.setDowns(content.getDowns());
							bentity.setUps(content.getUps());
							// New rows start with fav 0; rows already stored, including their fav
							// value, are not overwritten here.
							bentity.setFav(0);
							bentity.save();

						}

					}
					// Reached only if every save succeeds; on an exception endTransaction runs
					// without it, so the whole batch is rolled back.
					ActiveAndroid.setTransactionSuccessful();
				} catch (Exception e) {
					LogUtils.w("ada", "保存服务器数据失败: " + e);
				} finally {
					ActiveAndroid.endTransaction();

				}
			}
		}

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {

			boolean isfromautorefresh = intent.getBooleanExtra(
					"from_auto_refresh", false);
			// 自動リフレッシュの場合は時刻を保存
			if (isfromautorefresh) {
				PrefUtils.putLong("lastscheduledrefresh",
						SystemClock.elapsedRealtime());
			}

			// Example: an auto refresh over mobile data with refreshwifionly.enabled true gives
			// false and nothing is fetched, yet lastscheduledrefresh was already updated; requests
			// without from_auto_refresh always pass.
			boolean shouldrefresh = !isfromautorefresh
					|| !PrefUtils.getBoolean("refreshwifionly.enabled", false)
					|| netInfo.getType() == ConnectivityManager.TYPE_WIFI;
			if (shouldrefresh) {
				// Set only when a fetch starts; the worker thread clears it when loading ends.
				PrefUtils.putBoolean("IS_REFRESHING", true);
				new Thread(runnable).start();
			}
		}

	}

}
