/*
 * The list holds the play_types array resource with single choice; the row at the stored
 * PREFERENCES_INT_PLAYTYPE value, 0 when unset, starts checked, and clicks go to
 * PlayTypeItemListener, which reaches the preferences through getPreferences.
 */
package com.drarinor.language.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.drarinor.language.ui.adapter.SettingAdapter;
import com.xing.jcywjuzi.R;

import java.util.Arrays;

import unnamed.PlayTypeItemListener;

/**
 * The play-type list opened under a page's settings button; the current type is checked.
 */
public class SettingPopWindow extends PopupWindow {

	private SharedPreferences	preferences;

	public SettingPopWindow( Context context ) {

		// Wraps its content both ways; the last true makes it focusable.
		super(View.inflate(context, R.layout.pop_setting, null), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		// The same preferences file as the rest of the app, reached through DataStoreBiz.
		preferences = new DataStoreBiz(context).getSharedPreferences();
		ListView listView = getContentView().findViewById(R.id.setting_listView);
		listView.setAdapter(new SettingAdapter(context, Arrays.asList(context.getResources().getTextArray(R.array.play_types))));
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The stored type is used as a row position, so type 1 checks the second row.
		listView.setItemChecked(preferences.getInt("PREFERENCES_INT_PLAYTYPE", 0), true);
		listView.setOnItemClickListener(new PlayTypeItemListener(this));
		// A background lets a touch outside or Back dismiss the window.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public static SharedPreferences getPreferences( SettingPopWindow window ) {
		return window.preferences;
	}

}
