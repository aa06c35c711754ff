package com.yy.mobile.ui.widget.dialog;

/**
 * The targets of the channel share dialog: the game invite, WeChat, QQ and the in-app share.
 */
public interface ShareDialogListener {
    void onGameInviteClick();

    void onWechatClick();

    void onQQClick();

    void onInAppShareClick();
}
