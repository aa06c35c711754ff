/*
 * A list row that shows one header string. createViewHolder inflates a layout and uses its root
 * directly as the title view, and updateHolder writes mCharacter into it each time the row is
 * bound.
 */
package com.yy.mobile.ui.contacts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class CharacterHeaderItem extends BaseListItem
{
	/**
	 * Public and not final, so a changed value appears only the next time updateHolder runs for
	 * this row.
	 */
	public String mCharacter;

	public CharacterHeaderItem(Context context, String character, int type)
	{
		super(context, type);
		this.mCharacter = character;
	}

	@Override
	public ViewHolder createViewHolder(ViewGroup parent)
	{
		View view = LayoutInflater.from(getContext()).inflate(2131493027, parent, false);
		return new MyHolder(view);
	}

	@Override
	public void updateHolder(ViewHolder holder, int position, int subPosition)
	{
		super.updateHolder(holder, position, subPosition);
		((MyHolder) holder).titleText.setText(mCharacter);
	}

	private static class MyHolder extends ViewHolder
	{
		public TextView titleText;

		public MyHolder(View view)
		{
			super(view);
			// The inflated root itself is cast, so the layout's root must be a TextView or this
			// constructor throws ClassCastException.
			titleText = (TextView) view;
		}
	}
}
