package com.drarinor.language.apk.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Properties;

import unnamed.ApkCheckHandler;
import unnamed.ApkCheckTask;

/**
 * Checks for the latest version. The check file is a properties text: versionCode, apkUrl, changeAd
 * and imgUrl.
 */
public class ApkManage {

	public interface OnCheckLinstenner {

		public void onRecieve( boolean changeAd, String imgUrl );
	}

	private String				targetFileName;
	private String				checkFileUrl;
	private View				view;
	private Context				context;
	private OnCheckLinstenner	linstenner;
	private Properties			properties;
	private Handler				handler;

	/**
	 * Reads the check file off the main thread; back on it, hands the ad settings to the listener and,
	 * when the version is newer than this app's, offers the update over the view. A check file that
	 * can't be read changes nothing.
	 */
	public void check( String targetFileName, String checkFileUrl, View view, Context context, OnCheckLinstenner linstenner ) {

		this.targetFileName = targetFileName;
		this.checkFileUrl = checkFileUrl;
		this.view = view;
		this.context = context;
		this.linstenner = linstenner;
		handler = new ApkCheckHandler(this);
		new Thread(new ApkCheckTask(this)).start();
	}

	public static String getTargetFileName( ApkManage manage ) {
		return manage.targetFileName;
	}

	public static String getCheckFileUrl( ApkManage manage ) {
		return manage.checkFileUrl;
	}

	public static View getView( ApkManage manage ) {
		return manage.view;
	}

	public static Context getContext( ApkManage manage ) {
		return manage.context;
	}

	public static OnCheckLinstenner getLinstenner( ApkManage manage ) {
		return manage.linstenner;
	}

	public static Properties getProperties( ApkManage manage ) {
		return manage.properties;
	}

	public static void setProperties( ApkManage manage, Properties properties ) {
		manage.properties = properties;
	}

	public static Handler getHandler( ApkManage manage ) {
		return manage.handler;
	}

}
