/*
 * Lists setting choices as check rows. Each item is a CharSequence shown in an item_setting
 * CheckedTextView whose check mark is a radio-button selector, and rows are recycled with their
 * CheckedViewHolder stored as the tag. The adapter only sets the text; nothing here marks a row as
 * checked.
 */
package com.drarinor.language.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.xing.jcywjuzi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckedViewHolder;

public class SettingAdapter extends BaseAdapter {

	private List			items;
	private LayoutInflater	inflater;

	public SettingAdapter(Context context,List list) {

		if (list == null) {

			list = new ArrayList();
		}
		this.items = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		CheckedViewHolder holder = null;
		if (rowView == null) {

			holder = new CheckedViewHolder();
			// Passing the parent with attachToRoot false gives the row the parent's layout params
			// while leaving it to the list to add the row.
			rowView = inflater.inflate(R.layout.item_setting, parent, false);
			holder.checkView = rowView.findViewById(R.id.setting_item_checkedTextView);
			// Set once per new row; recycled rows keep this drawable.
			holder.checkView.setCheckMarkDrawable(R.drawable.radio_button_selector);
			rowView.setTag(holder);

		} else {
			holder = (CheckedViewHolder) rowView.getTag();
		}

		// Items must be CharSequence values such as Strings; other types fail this cast.
		CharSequence str = (CharSequence) items.get(position);
		holder.checkView.setText(str);

		return rowView;
	}

}// end of class SettingAdapter
