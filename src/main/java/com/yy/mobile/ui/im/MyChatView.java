package com.yy.mobile.ui.im;

import androidx.annotation.StringRes;

import com.yy.mobile.ui.IView;
import com.yy.mobile.ui.widget.dialog.DialogManager;

public interface MyChatView extends IView {


    /**
     * Takes a boolean flag, not a View visibility constant.
     */
    public void setInternetViewVisibility(boolean visibility);

    public boolean onBackClick();

    public void updateRedDotView(boolean isShow);


    /**
     * Set up the network connectivity flag and update UI showing the state of connectivity
     */
    void setConnectivity(ImConnectivity connectivity);

    void setConnectionStatusText(@StringRes int descriptionRes);

    /**
     * Reports network availability and may show a toast as a side effect.
     */
    boolean checkNetToast();

    /**
     * Asks the user to confirm sharing a ticket to the given top and sub channel. The listener
     * receives the choice.
     */
    void popShareFlyTicketDialog(long topSid, long subSid, String nickName, final DialogManager.OkCancelMessageDialogListener listener);

}
