/*
 * Backs a list view of game server areas in which at most one area can be checked at a time.
 * setList replaces and appendList extends the adapter's own list, and each redraws the view.
 * getView reuses rows through a holder kept in the row's tag, and hides the channel count and
 * description for default areas or when counts are switched off. checkOnlyOneItem changes the
 * selection on a tap, and getSelectedItem reads it back.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.api.GameServerArea;

import java.util.ArrayList;
import java.util.List;

public class FavorServerAreaAdapter extends BaseAdapter {

	/**
	 * Results of checkOnlyOneItem, which returns the matching literals 0, 1 and 2.
	 */
	public final static int CHECK_DISABLE = 0;

	public final static int CHECK_TRUE = 1;

	public final static int CHECK_FALSE = 2;

	private Context mContext;

	private LayoutInflater mInflater;

	private int itemLayout;

	private List<GameServerArea> list = new ArrayList<GameServerArea>();

	/**
	 * Only read in getView, and setHasChannelCounts does not call notifyDataSetChanged, so a
	 * change shows at the next redraw.
	 */
	private boolean hasChannelCounts = true;

	public FavorServerAreaAdapter(Context context, int itemLayout) {
		super();
		this.mContext = context;
		this.itemLayout = itemLayout;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServerAreaHolder serverHolder = null;
		// A fresh row is inflated without being attached, and its child views are cached in the
		// tag so recycled rows skip the lookups.
		if (convertView == null) {
			convertView = mInflater.inflate(itemLayout, parent, false);
			serverHolder = new ServerAreaHolder();
			serverHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_check);
			serverHolder.serverArea = (TextView) convertView.findViewById(R.id.item_name);
			serverHolder.channelNum = (TextView) convertView.findViewById(R.id.item_channel_num);
			serverHolder.description = (TextView) convertView.findViewById(R.id.description);
			convertView.setTag(serverHolder);
		} else {
			serverHolder = (ServerAreaHolder) convertView.getTag();
		}

		GameServerArea area = list.get(position);
		// Every field is set on each bind, since a recycled row still shows the previous area's
		// state.
		serverHolder.checkBox.setEnabled(area.isSelectable);
		serverHolder.checkBox.setChecked(area.selected);
		serverHolder.serverArea.setText(area.name);
		serverHolder.channelNum.setText(area.channelNum);
		if (area.isDefault || !hasChannelCounts) {
			serverHolder.description.setVisibility(View.GONE);
			serverHolder.channelNum.setVisibility(View.GONE);
		} else {
			serverHolder.description.setVisibility(View.VISIBLE);
			serverHolder.channelNum.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public void setList(List<GameServerArea> list) {
		// Elements are copied into the adapter's own list, so later adds or removes on the
		// caller's list do not reach it.
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public void setHasChannelCounts(boolean hasChannelCounts) {
		this.hasChannelCounts = hasChannelCounts;
	}

	public void appendList(List<GameServerArea> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Returns the first selected item, or null when none is or the list is empty.
	 */
	public GameServerArea getSelectedItem() {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).selected) {
				return list.get(i);
			}
		}
		return null;
	}

	// Toggles the item at position and unchecks all others; returns CHECK_DISABLE, CHECK_TRUE or CHECK_FALSE
	public int checkOnlyOneItem(int position) {
		GameServerArea item = list.get(position);
		int status;
		// An unselectable item changes nothing and triggers no redraw.
		if (!item.isSelectable) {
			status = 0;
		} else {
			// Example: with item 1 selected, tapping 1 clears it and returns CHECK_FALSE; tapping
			// 2 selects 2, clears 1 and returns CHECK_TRUE.
			for (int i = 0; i < list.size(); i++) {
				if (i == position) {
					list.get(i).selected = !list.get(i).selected;
				} else {
					list.get(i).selected = false;
				}
			}
			notifyDataSetChanged();
			status = list.get(position).selected ? 1 : 2;
		}
		return status;
	}

	private static class ServerAreaHolder {
		CheckBox checkBox;

		TextView serverArea;

		TextView channelNum;

		TextView description;
	}

}
