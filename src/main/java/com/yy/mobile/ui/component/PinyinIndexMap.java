package com.yy.mobile.ui.component;

import android.util.SparseArray;

/**
 * Where each pinyin header stands in a list, by position, in the order the headers were added.
 */
public class PinyinIndexMap extends SparseArray<String> {

    /** The pinyin of the last header added, null when none was. */
    public String getLastVal() {
        return size() == 0 ? null : valueAt(size() - 1);
    }
}
