package com.yy.mobile.ui.contacts.items;

import android.widget.ImageView;

/**
 * Row data for a contact list: a title, plus a logo drawn into a given view.
 */
public interface IContactsItemData {
	public void showLogo(ImageView v);
	public String getTitle();
	/** The uid of the contact the row stands for. */
	public long getMemberUid();
}
