/*
 * Shows the page-range labels built by MenuActivity, one item_menu row each. The title view gets
 * the label string, and the second view gets the prefix string resource followed by the one-based
 * page number. Row views are recycled, with their TextViewHolder stored as the tag.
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

import unnamed.TextViewHolder;

public class MenuAdapter extends BaseAdapter {

	private List				items;
	private LayoutInflater		inflater;
	private Context				context;

	public MenuAdapter(Context context,List items) {

		// A null list becomes empty, giving a menu with no rows.
		if (items == null) {
			items = new ArrayList();
		}
		this.context = context;
		this.items = items;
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
		TextViewHolder holder = null;
		if (rowView == null) {

			rowView = inflater.inflate(R.layout.item_menu, null);
			holder = new TextViewHolder();
			holder.titleView = rowView.findViewById(R.id.menu_item_name_textView);
			holder.subtitleView = rowView.findViewById(R.id.menu_item_number_textView);
			rowView.setTag(holder);

		} else {

			holder = (TextViewHolder) rowView.getTag();
		}

		// Items must be Strings; anything else fails this cast.
		String range = (String) items.get(position);
		holder.titleView.setText(range);
		String prefix = context.getString(R.string.prefix);
		// The parentheses make the addition happen before the join: prefix "P" at position 2 gives
		// "P3", not "P21".
		holder.subtitleView.setText(prefix + (position + 1));

		return rowView;
	}

}// end of class MenuAdapter
