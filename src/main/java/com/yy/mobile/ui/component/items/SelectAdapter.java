/*
 * List adapter with four row view types that turns an index-scroller section label into a list
 * position through a lookup table.
 */
package com.yy.mobile.ui.component.items;

import android.util.SparseArray;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.widget.IndexScroller;

public class SelectAdapter extends ArrayListAdapter implements IndexScroller.SectionIndexer {

	public static final int VIEW_TYPE_HEADER = 0;
	public static final int VIEW_TYPE_ENTRY = 1;
	public static final int VIEW_TYPE_CATEGORY = 2;	
	
	public static final int VIEW_TYPE_CHARACTER = 3;
	public static final int TOTAL = 4;	
	
	/**
	 * Keys are list positions and values are section characters; while it is null, every lookup
	 * returns -1.
	 */
	public SparseArray<Character> mIndexer;	
	@Override
	public int getViewTypeCount() {
		return TOTAL;
	}
	@Override
	public int getPositionBySection(String section) {
		if(mIndexer != null && section != null) {
			// header section
			if ("\u2191".equals(section)) {
				return 0;
			}
			Character sectionChar = Character.valueOf(section.charAt(0));
			// The first entry whose value matches the label's first character gives the position;
			// a missing match falls through to -1.
			int idx = mIndexer.indexOfValue(sectionChar);
			if(idx >= 0){
				return mIndexer.keyAt(idx);
			}
		}
		return -1;
	}
}
