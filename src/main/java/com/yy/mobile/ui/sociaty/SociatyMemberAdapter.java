package com.yy.mobile.ui.sociaty;

import android.util.SparseArray;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.widget.IndexScroller;

/**
 * The guild member list's rows (role and letter headers, members, the state row), and where each
 * letter's header stands for the index scroller.
 */
public class SociatyMemberAdapter extends ArrayListAdapter<ListItem> implements IndexScroller.SectionIndexer {

    private SparseArray<Character> indexes = new SparseArray<>();
    private boolean checkMode;

    /** Whether the rows are picked rather than opened. */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    /** Each letter header's position, by the letter. */
    public void setIndexes(SparseArray<Character> indexes) {
        this.indexes = indexes;
    }

    @Override
    public int getPositionBySection(String section) {
        int index = indexes.indexOfValue(section.charAt(0));
        if (index >= 0) {
            return indexes.keyAt(index);
        }
        return IndexScroller.TOP_INDEX_STR.equals(section) ? 0 : -1;
    }
}
