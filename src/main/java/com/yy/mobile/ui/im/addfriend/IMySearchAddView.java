/*
 * Declares what a search-and-add-contact screen must provide: list data, list visibility, refresh
 * and clearing, a dialog manager, and removal of pending callbacks and dialogs.
 */
package com.yy.mobile.ui.im.addfriend;

import com.yy.mobile.ui.IView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.garvato.business.im.ImContact;

import java.util.ArrayList;

/**
 * <p> 查找添加联系人
 *
 */
public interface IMySearchAddView extends IView {

    /**
     * 设置展示数据列表
     * @param contactArrayList 展示数据列表
     */
    void setSearchFragmentAdapterData(ArrayList<ImContact> contactArrayList);
    void setSearchListViewVisibility(int visibility);
    void notifyDataSetChanged();


    void clearAdapterData();

    boolean isForceBackground();

    DialogManager getDialogManager();

    void removeCallbacks();
    void dismissDialog();
}
