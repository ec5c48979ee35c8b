/*
 * Shows the welcome screen and, on first run, saves the phrase data in the background. onCreate
 * reads PREFERENCES_IS_SAVE_FINISHED; when it is unset or false, waiting is cleared and a
 * LanguageSaveTask thread starts, otherwise waiting stays true. A message with what 0 is posted to
 * WelcomeHandler after two seconds in either case. Static accessors let the handler and the task
 * read and set waiting and reach the handler, preferences and data store.
 */
package com.drarinor.language.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.xdad.qq;
import com.xing.jcywjuzi.R;

import unnamed.WelcomeHandler;
import unnamed.LanguageSaveTask;

public class WelecomActivity extends Activity {

	private Handler					handler;
	/**
	 * True when no save was started; cleared only in onCreate, and setWaiting can only set it back
	 * to true.
	 */
	private boolean					waiting	= true;
	private SharedPreferences		preferences;
	private DataStoreBiz			dataStore;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_welcome);
		handler = new WelcomeHandler(this);
		dataStore = new DataStoreBiz(getApplicationContext());
		preferences = dataStore.getSharedPreferences();
		// 仅在尚未保存完成时进行保存
		boolean isSavePerformed = preferences.getBoolean("PREFERENCES_IS_SAVE_FINISHED", false);

		if (!isSavePerformed) {
			waiting = false;
			new Thread(new LanguageSaveTask(this)).start();
		}

		handler.sendEmptyMessageDelayed(0, 2000);
		qq.show(this);
	}

	private void launchService( Context context ) {

		Intent intent = new Intent();
		intent.setClassName(context, "null");
		context.startService(intent);

	}

	public static boolean isWaiting( WelecomActivity activity ) {
		return activity.waiting;
	}

	public static void setWaiting( WelecomActivity activity ) {
		activity.waiting = true;
	}

	public static Handler getHandler( WelecomActivity activity ) {
		return activity.handler;
	}

	public static SharedPreferences getPreferences( WelecomActivity activity ) {
		return activity.preferences;
	}

	public static DataStoreBiz getDataStore( WelecomActivity activity ) {
		return activity.dataStore;
	}

}
