/*
 * Opens a Frontia social share menu for a link with a title and image, and reports the outcome.
 * shareMenuUrl registers client ids for the Sina Weibo, QZone, QQ friend and Weixin targets, fills
 * one share content object, and shows the menu over the activity's decor view with a ShareListener
 * bound to the same activity.
 */
package com.melvarix.kingbugua.share;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import cn.dalnemex.skinteacher.R;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;

public class ShareUtils {
	/**
	 * 弹出分享菜单
	 * 
	 * @param title
	 *            标题及内容
	 * @param link
	 *            链接
	 * @param imgUrl
	 *            图片地址
	 */
	public static void shareMenuUrl(final Activity context, String title,
			String link, String imgUrl) {

		FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();
		FrontiaSocialShare mSocialShare = Frontia.getSocialShare();
		mSocialShare.setContext(context);
		mSocialShare.setClientId(
				FrontiaAuthorization.MediaType.SINAWEIBO.toString(),
				Conf.SINA_APP_KEY);
		mSocialShare.setClientId(
				FrontiaAuthorization.MediaType.QZONE.toString(),
				"YOUR_QQ_APP_ID");
		mSocialShare.setClientId(
				FrontiaAuthorization.MediaType.QQFRIEND.toString(),
				"YOUR_QQ_APP_ID");
		// The QQ friend target is labelled with the app's own name from resources.
		mSocialShare
				.setClientName(FrontiaAuthorization.MediaType.QQFRIEND
						.toString(), context.getString(R.string.app_name));
		mSocialShare.setClientId(
				FrontiaAuthorization.MediaType.WEIXIN.toString(),
				Conf.wx);
		mImageContent.setTitle(title);
		// The title doubles as the share body text.
		mImageContent.setContent(title);
		mImageContent.setLinkUrl(link);
		mImageContent.setImageUri(Uri.parse(imgUrl));
		mImageContent.setWXMediaObjectType(5);
		mSocialShare.show(context.getWindow().getDecorView(), mImageContent,
				FrontiaSocialShare.FrontiaTheme.LIGHT, new ShareListener(
						context));

	}

	/**
	 * Holds the activity so the success toast can use it as its context.
	 */
	private static class ShareListener implements FrontiaSocialShareListener {
		Activity context;

		public ShareListener(Activity context) {
			this.context = context;

		}

		@Override
		public void onSuccess() {
			Log.d("Test", "share success");
			// Only success is shown to the user; failure and cancel below are just logged.
			Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onFailure(int errCode, String errMsg) {
			Log.d("Test", "share errCode " + errCode);

		}

		@Override
		public void onCancel() {
			Log.d("Test", "cancel ");
		}
	}

}
