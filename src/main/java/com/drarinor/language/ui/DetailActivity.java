/*
 * Shows one page of phrases picked from the menu and plays their voice clips. onCreate reads the
 * type name and page index from the launching intent, loads that page's rows from the data store,
 * turns each row's voice file name into a raw-resource URI and hands the URI array to a MusicPlay.
 * The same player goes to the list adapter, and its play type is read from shared preferences,
 * where a registered listener follows later changes. Static accessors expose the views, the
 * settings window, the player and the play type to the listener classes built with this activity.
 */
package com.drarinor.language.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drarinor.language.manager.biz.IDataStoreBiz;
import com.drarinor.language.manager.biz.IMusicPlay;
import com.drarinor.language.manager.biz.IMusicPlay.OnImusicStateChangeLitenner;
import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.drarinor.language.manager.biz.imp.MusicPlay;
import com.drarinor.language.manager.entry.Language;
import com.drarinor.language.ui.adapter.DetailAdapter;
import com.drarinor.language.ui.view.AdViewManager;
import com.drarinor.language.ui.view.SettingPopWindow;
import com.xing.jcywjuzi.R;

import java.util.List;

import unnamed.PlayTypeChangeListener;
import unnamed.DetailClickListener;
import unnamed.MusicStateListener;

public class DetailActivity extends Activity {

	/**
	 * Intent extra keys: the type name becomes the title text, and the position is the zero-based
	 * page index, defaulting to 0.
	 */
	public static final String		EXRA_STRING_TYPENAME	= "EXRA_STRING_TYPENAME";
	public static final String		EXRA_INT_POSITION		= "EXRA_INT_POSITION";
	private ListView				listView;
	private Button					backButton;
	private TextView				titleText;
	private Button					settingButton;
	private SharedPreferences		preferences;
	/**
	 * Held in a field because SharedPreferences keeps only weak references to registered
	 * listeners; a listener kept nowhere else could be collected and stop receiving changes.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PlayTypeChangeListener(this);
	/**
	 * Last play type read under PREFERENCES_INT_PLAYTYPE, 0 when unset; the static setter lets the
	 * preference listener keep it current.
	 */
	private int						playType;
	private IMusicPlay				musicPlay;
	private SettingPopWindow		settingPopWindow;
	private View.OnClickListener	clickListener			= new DetailClickListener(this);
	private ViewGroup				adContainer;
	private AdViewManager			adViewManager;
	private OnImusicStateChangeLitenner musicStateListener	= new MusicStateListener(this);

	@Override
	public void onCreate( Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_detail);
		settingPopWindow = new SettingPopWindow(getApplicationContext());
		listView = this.findViewById(R.id.listView);
		backButton = this.findViewById(R.id.detail_back_button);
		titleText = this.findViewById(R.id.detail_title_textView);
		settingButton = this.findViewById(R.id.detail_setting_button);
		adContainer = this.findViewById(R.id.adView_layout);

		settingButton.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);
		listView.setScrollContainer(true);
		Intent intent = getIntent();
		// The player, adapter, play type and title are only set up when an intent is present.
		if (intent != null) {
			IDataStoreBiz dataStore = new DataStoreBiz(getApplicationContext());
			preferences = dataStore.getSharedPreferences();
			preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
			String typeName = intent.getStringExtra(EXRA_STRING_TYPENAME);
			int position = intent.getIntExtra(EXRA_INT_POSITION, 0);
			int itemPerPage = Integer.parseInt(getString(R.string.item_per_page));
			// Page index times page size gives the first row: with 20 per page, position 2 starts
			// at row 40 and loads up to 20 rows.
			int offset = position * itemPerPage;
			List<Language> langList = dataStore.getScrollData(offset, itemPerPage);

			// One URI per loaded row, in row order, so an index into uris matches the row position
			// the adapter tags on each voice button.
			Uri[] uris = new Uri[langList.size()];
			String uriHead = "android.resource://" + getPackageName() + "/raw/";

			for (int i = 0; i < uris.length; i++) {
				String voiceFile = langList.get(i).getVoicePath();
				// Raw resources are addressed by name without extension, so "hello.mp3" becomes
				// .../raw/hello. A name without a dot makes indexOf return -1 and substring throw.
				String voiceName = voiceFile.substring(0, voiceFile.indexOf("."));
				uris[i] = Uri.parse(uriHead + voiceName);
			}
			musicPlay = new MusicPlay(getApplicationContext(), uris);
			musicPlay.setOnImusicStateChangeLitenner(musicStateListener);
			DetailAdapter adapter = new DetailAdapter(this, langList, musicPlay);
			listView.setAdapter(adapter);
			// Applied after the adapter is set, so the player starts in the saved mode; later
			// changes arrive through preferenceListener.
			playType = preferences.getInt("PREFERENCES_INT_PLAYTYPE", 0);
			musicPlay.setPlayType(playType);
			titleText.setText(typeName);

		}
		adViewManager = new AdViewManager();
		// Ad settings come from MenuActivity's static fields, so they reflect whatever was stored
		// there while the menu was shown.
		adViewManager.addAdView(MenuActivity.changeAd, MenuActivity.adUrl, adContainer, this);
	}

	@Override
	protected void onDestroy() {
		// Releases the ad views and the player built in onCreate.
		super.onDestroy();
		adViewManager.destroy();
		musicPlay.destroy();
	}

	/**
	 * These static accessors let the listener classes constructed with this activity reach its
	 * private state.
	 */
	public static ListView getListView( DetailActivity activity ) {
		return activity.listView;
	}

	public static Button getSettingButton( DetailActivity activity ) {
		return activity.settingButton;
	}

	public static SettingPopWindow getSettingPopWindow( DetailActivity activity ) {
		return activity.settingPopWindow;
	}

	public static IMusicPlay getMusicPlay( DetailActivity activity ) {
		return activity.musicPlay;
	}

	public static void setPlayType( DetailActivity activity, int playType ) {
		activity.playType = playType;
	}

	public static int getPlayType( DetailActivity activity ) {
		return activity.playType;
	}
}
