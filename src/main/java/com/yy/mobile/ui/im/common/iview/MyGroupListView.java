package com.yy.mobile.ui.im.common.iview;

import com.garvato.business.im.ImGroupInfo;

import java.util.List;

/**
 * The group list page as MyGroupListPresenter drives it: the empty view, the list view, and the
 * groups to show.
 */
public interface MyGroupListView {
    void showNoData();

    void hideStatus();

    void updateAdapter(List<ImGroupInfo> groupInfoList);
}
