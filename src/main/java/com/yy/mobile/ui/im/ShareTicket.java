/*
 * Contract for checking share-ticket mode and showing its confirm dialog with a listener.
 */
package com.yy.mobile.ui.im;

import com.yy.mobile.ui.widget.dialog.DialogManager;

/**
 * 用于实现分享飞机票功能
 */
public interface ShareTicket {
    public boolean isShareTicket();
    public void popShareFlyTicketDialog(final DialogManager.OkCancelMessageDialogListener listener);
}
