package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.garvato.business.im.SysMessageInfo;

/**
 * One row of the system-notice list (MessageAssistantActivity): its titles, its logo, the state of
 * its action ("同意") and what a click on the row, the user or the action does.
 */
public interface ISystemMsg {

    String getPrimaryTitle();

    CharSequence getSecondaryTitle();

    String getExtTitle();

    boolean getPassedStatus();

    String getActionTitle();

    long getId();

    long getGroupId();

    long getSenderUid();

    void showLogo(ImageView view);

    void onClick(Activity activity);

    void onLongClick(Context context);

    void onClickUser();

    void onClickAction();

    void updateSystemStatus(SysMessageInfo.SysMsgStatus status);

    void updateReserve3(String reserveMsg);
}
