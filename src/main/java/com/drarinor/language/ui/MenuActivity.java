/*
 * Builds the menu of page ranges. It counts the phrases in the data store, splits them into pages
 * of item_per_page rows and shows one "start-end" label per page through MenuAdapter. Taps on a
 * row go to MenuItemClickListener, and an update check is started through ApkManage with
 * AdCheckListener as its callback. adUrl and changeAd are static so DetailActivity can read them,
 * and the static getters give the listener classes the ad container and manager.
 */
package com.drarinor.language.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drarinor.language.apk.view.ApkManage;
import com.drarinor.language.apk.view.ApkManage.OnCheckLinstenner;
import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.drarinor.language.ui.adapter.MenuAdapter;
import com.drarinor.language.ui.view.AdViewManager;
import com.xing.jcywjuzi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCheckListener;
import unnamed.MenuItemClickListener;

/**
 * 显示分段菜单的界面
 */
public class MenuActivity extends Activity {

	/**
	 * Read by DetailActivity, which passes both to its AdViewManager; changeAd starts false.
	 */
	public static String	adUrl;
	public static boolean	changeAd	= false;
	private ListView		listView;
	/**
	 * Raw list of String labels, one per page, in page order, so list index i is page i.
	 */
	private List			languageRanges;
	private ViewGroup		adContainer;
	private AdViewManager	adViewManager;
	private OnCheckLinstenner updateListener = new AdCheckListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new MenuItemClickListener(this);

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_memu);
		adContainer = this.findViewById(R.id.adView_layout);
		listView = this.findViewById(R.id.listView);
		languageRanges = new ArrayList();
		DataStoreBiz dataStore = new DataStoreBiz(getApplicationContext());
		long languageCount = dataStore.getLanguageCount();
		// Page size is a string resource parsed as an int; a non-numeric value throws
		// NumberFormatException here.
		int itemPerPage = Integer.parseInt(this.getString(R.string.item_per_page));

		// Rounds up, so a final partial page gets its row: 45 phrases at 20 per page give 3 pages.
		long totalPage = (languageCount + itemPerPage - 1) / itemPerPage;
		for (int i = 0; i < totalPage; i++) {

			// Labels run from start to an exclusive end: page 1 reads "0-20", and a last page of 5
			// reads "40-45".
			int startPosition = i * itemPerPage;
			// The cast is needed because languageCount is a long, and min caps the last page at
			// the total count.
			int endPosition = (int) Math.min(startPosition + itemPerPage, languageCount);
			StringBuilder sb = new StringBuilder();
			sb.append(startPosition).append("-").append(endPosition);
			languageRanges.add(sb.toString());
		}
		MenuAdapter adapter = new MenuAdapter(getApplicationContext(), languageRanges);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		// 检查最新版本
		ApkManage manage = new ApkManage();
		String checkFileUrl = this.getString(R.string.check_file_url);
		String targetFileName = this.getString(R.string.target_file_name);
		View rootView = this.findViewById(R.id.layout);
		manage.check(targetFileName, checkFileUrl, rootView, getApplicationContext(), updateListener);
		// No ad view is added here; onDestroy calls destroy on this manager, and getAdViewManager
		// hands it to the listener classes.
		adViewManager = new AdViewManager();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adViewManager.destroy();
	}

	public static ViewGroup getAdContainer( MenuActivity activity ) {
		return activity.adContainer;
	}

	public static AdViewManager getAdViewManager( MenuActivity activity ) {
		return activity.adViewManager;
	}

}
