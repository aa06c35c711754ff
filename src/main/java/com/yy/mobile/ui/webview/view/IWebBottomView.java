package com.yy.mobile.ui.webview.view;

import android.os.Handler;

import com.yy.mobile.ui.widget.dialog.DialogManager;

/**
 * The web page's bottom bar as WebBottomPresenter drives it: which of the keyboard, suggest and
 * upgrade buttons show, the keyboard button's text, the page's dialogs and main-thread handler,
 * and closing the page.
 */
public interface IWebBottomView {

    DialogManager getDialogLinkManager();

    Handler getMainHandler();

    void setKeyboardViewState(int visible);

    void setSuggestViewState(int visible);

    void setUpgradeViewState(int visible);

    void updateKeyboardText(String text);

    void finishActivity();
}
