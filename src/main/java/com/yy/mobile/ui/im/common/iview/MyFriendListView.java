package com.yy.mobile.ui.im.common.iview;

/**
 * The friend list page as MyFriendListPresenter drives it: the empty view, the list view, and an adapter update
 * (in share mode or not).
 */
public interface MyFriendListView {
    void showNoData();

    void hideStatus();

    void updateAdapter(boolean isShareTicket);
}
