package com.yy.mobile.ui.accounts;

import com.yy.mobile.list.ArrayListAdapter;

/**
 * Single-row-type adapter; VIEW_TYPE_ITEM must stay below TOTAL.
 */
public class GameNickAdapter extends ArrayListAdapter {

	public static final int TOTAL = 1;
	public static final int VIEW_TYPE_ITEM = 0;

	/** Whether the rows are being edited; the lists set it off before they refill. */
	private boolean editMode;

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	/**
	 * True when at least one item is present.
	 */
	public boolean hasData() {
		return this.getCount() > 0;
	}
	
	@Override
	public int getViewTypeCount() {
		return TOTAL;
	}
}
