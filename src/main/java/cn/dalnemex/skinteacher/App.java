/*
 * Runs once when the process starts: it opens the database, hands the context to PrefUtils so
 * later preference calls work, starts Frontia with the app key and begins statistics.
 */
package cn.dalnemex.skinteacher;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.baidu.frontia.Frontia;
import com.by.baseapps.utils.PrefUtils;
import com.melvarix.kingbugua.share.Conf;
import com.melvarix.kingbugua.share.StatisticsUtils;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
		PrefUtils.init(this);
		Frontia.init(this, Conf.APIKEY);
		StatisticsUtils.start(this);
	}

}
