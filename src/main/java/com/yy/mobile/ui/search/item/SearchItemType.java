/*
 * Groups four distinct int type codes, 4 through 7, for the search list items.
 */
package com.yy.mobile.ui.search.item;

public class SearchItemType {

    public static final int SEARCH_HOME_TITLE_ITEM = 4;
    public static final int SEARCH_TAG_LIST_ITEM = 5;
    public static final int SEARCH_TIP_ITEM = 6;
    public static final int SEARCH_RECOMMEND_ITEM = 7;
}
