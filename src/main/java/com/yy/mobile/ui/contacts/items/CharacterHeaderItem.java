package com.yy.mobile.ui.contacts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * List row whose whole view is one TextView showing mCharacter.
 */
public class CharacterHeaderItem extends BaseListItem
{
	public String mCharacter;

	public CharacterHeaderItem(Context paramContext, String paramCharacter, int paramType)
	{
		super(paramContext, paramType);
		this.mCharacter = paramCharacter;
	}

	@Override
	public ViewHolder createViewHolder(ViewGroup paramViewGroup)
	{
		View localView = LayoutInflater.from(getContext()).inflate(2131493027, paramViewGroup, false);
		return new MyHolder(localView);
	}

	@Override
	public void updateHolder(ViewHolder paramViewHolder, int paramPosition, int paramSubPosition)
	{
		// Base binding runs first, then the title text is set from mCharacter.
		super.updateHolder(paramViewHolder, paramPosition, paramSubPosition);
		((MyHolder) paramViewHolder).titleText.setText(mCharacter);
	}

	private static class MyHolder extends ViewHolder
	{
		public TextView titleText;

		public MyHolder(View paramView)
		{
			super(paramView);
			// The inflated layout's root must itself be a TextView, or this cast throws
			// ClassCastException.
			titleText = (TextView) paramView;
		}
	}
}
