/*
 * List adapter with five view types. getViewTypeCount returns TOTAL, so every VIEW_TYPE_ value
 * must stay below it.
 */
package com.yy.mobile.ui.home.find;

import com.yy.mobile.list.ArrayListAdapter;

public class FindAdapter extends ArrayListAdapter {
    public final static int VIEW_TYPE_TITLE = 0;
    public final static int VIEW_TYPE_TOP_TAG = 1;
    public final static int VIEW_TYPE_GAME_GUILD = 2;
    public final static int VIEW_TYPE_HOT_GUILD = 3;
    public final static int VIEW_TYPE_WEB = 4;
    /**
     * Equals the number of VIEW_TYPE_ constants; raise it whenever a type is added.
     */
    public final static int TOTAL = 5;

    @Override
    public int getViewTypeCount() {
        return TOTAL;
    }
}
