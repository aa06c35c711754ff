package com.yy.mobile.ui.im;

import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.ui.IDataStatus;

import java.util.List;

/**
 * The message list screen as its presenter drives it: it shows the list, refreshes it, and shows the
 * no-data page or hides the status page (IDataStatus).
 */
public interface IMyMessageView extends IDataStatus {

    void setData(List<MyMessageInfo> datas);

    void adapterNotify();
}
