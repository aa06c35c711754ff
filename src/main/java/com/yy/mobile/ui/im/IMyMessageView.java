package com.yy.mobile.ui.im;

import com.garvato.business.im.MyMessageInfo;

import java.util.List;

/**
 * The message list screen as its presenter drives it: it shows the list, refreshes it, and shows the
 * loading or no-data page or hides the status page (the same calls as IDataStatus's).
 */
public interface IMyMessageView {

    void setData(List<MyMessageInfo> datas);

    void adapterNotify();

    /** Whether the list is open to pick someone to share a ticket with. */
    boolean isShareTicket();

    void showLoading();

    void showNoData(int drawableId, int stringId);

    void hideStatus();
}
