/*
 * Contract between a chat presenter and its screen, typed by the message class E so that refreshed
 * messages and the adapter share one type; it covers user info, IM login state, list refresh and
 * scrolling, unread hints and a Handler.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Handler;

import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.IActivityView;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.ImMsgInfo;

import java.util.List;

public interface IChatView<E extends ImMsgInfo> extends IActivityView {
    void setUser(ImUserInfoRecord user);

    void onImStateChange(boolean state, IImLoginClient.ImState imState);

    void onRefreshCompleted(boolean fetchFromServerOnly, List<E> msgs, long oldestSeqId);

    void notifyDataSetChanged();

    void onImLoginResult(boolean res, boolean required);

    void setSelection(int pos);

    Handler getHandler();

    void showUnreadNavigatorIfNeed(int count);

    void initSignVisible(boolean isShow, String s);

    boolean isActivityResume();

    BaseChatAdapter<E> getChatAdapter();
}
