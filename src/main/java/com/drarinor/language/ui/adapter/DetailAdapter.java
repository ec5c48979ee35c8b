/*
 * Binds one page of Language rows to item_detail rows for DetailActivity's list. Each row shows
 * the two language texts and the first spelling, hiding the spelling view when it is empty or
 * null, and its voice button is tagged with the row position and wired to one shared
 * PlayItemClickListener. The adapter builds a PlayPopWindow around the player it receives, and the
 * listener reaches that window and the activity through the static getters.
 */
package com.drarinor.language.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drarinor.language.manager.biz.IMusicPlay;
import com.drarinor.language.manager.entry.Language;
import com.drarinor.language.ui.view.PlayPopWindow;
import com.xing.jcywjuzi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayItemClickListener;
import unnamed.DetailViewHolder;

public class DetailAdapter extends BaseAdapter {

	/**
	 * Elements are cast to Language in getView, so this list must hold only Language objects.
	 */
	private List					items;
	private LayoutInflater			inflater;
	private Activity				activity;
	private PlayPopWindow			playPopWindow;
	// 显示详细条目界面的点击

	private View.OnClickListener	clickListener	= new PlayItemClickListener(this);

	public static Activity getActivity( DetailAdapter adapter ) {
		return adapter.activity;
	}

	public static PlayPopWindow getPlayWindow( DetailAdapter adapter ) {
		return adapter.playPopWindow;
	}

	public DetailAdapter(Activity activity,List items,IMusicPlay musicPlay) {

		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (items == null) {
			items = new ArrayList();
		}
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		playPopWindow = new PlayPopWindow(activity, musicPlay);
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem( int position ) {

		return items.get(position);
	}

	@Override
	public long getItemId( int position ) {

		return position;
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent ) {

		View rowView = convertView;
		DetailViewHolder holder = null;
		// Only new rows inflate and cache their four child views in a DetailViewHolder; recycled
		// rows reuse the holder stored as their tag.
		if (rowView == null) {

			rowView = inflater.inflate(R.layout.item_detail, null);
			holder = new DetailViewHolder();
			holder.nameView = rowView.findViewById(R.id.detail_item_text1_textView);
			holder.subtitleView = rowView.findViewById(R.id.detail_item_text2_textView);
			holder.spellView = rowView.findViewById(R.id.detail_item_text3_textView);
			holder.voiceButton = rowView.findViewById(R.id.detail_item_voice_button);
			rowView.setTag(holder);

		} else {

			holder = (DetailViewHolder) rowView.getTag();
		}

		Language lang = (Language) items.get(position);
		holder.nameView.setText(lang.getLanguage1());
		holder.subtitleView.setText(lang.getLanguage2());
		String spell = lang.getSpell1();
		// Calling equals on the literal avoids a throw when spell is null, and the null check then
		// hides the view as well.
		if ("".equals(spell) || spell == null) {
			holder.spellView.setVisibility(View.GONE);
		} else {
			holder.spellView.setText(spell);
			// Visibility is reset to VISIBLE because a recycled row may have been hidden for an
			// earlier item.
			holder.spellView.setVisibility(View.VISIBLE);
		}

		// The position tag tells the shared click listener which row's button was tapped.
		holder.voiceButton.setTag(position);
		holder.voiceButton.setOnClickListener(clickListener);
		return rowView;
	}

	public PlayPopWindow getPlayPopWindow() {
		return playPopWindow;
	}

	public void setPlayPopWindow( PlayPopWindow playPopWindow ) {
		this.playPopWindow = playPopWindow;
	}

}// end of class DetailAdapter
