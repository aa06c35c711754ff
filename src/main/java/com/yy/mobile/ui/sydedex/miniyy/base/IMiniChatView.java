/*
 * Declares the callbacks a mini chat screen exposes to whatever drives it: list position and
 * refresh, the message adapter, IM login and state changes, unread count, the peer's user record
 * and a sign flag with image URL. It is typed by the message class it lists.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.os.Handler;

import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.IActivityView;
import com.yy.mobile.ui.sydedex.miniyy.adapter.MiniBaseChatAdapter;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.ImMsgInfo;

import java.util.List;

/**
 * 迷你语音聊天的View接口
 */
public interface IMiniChatView<E extends ImMsgInfo> extends IActivityView {
    void setSelection(int position);

    MiniBaseChatAdapter<E> getChatAdapter();

    void notifyDataSetChanged();

    boolean isActivityResume();

    void setUser(ImUserInfoRecord user);

    void onImLoginResult(boolean loginSuccess, boolean firstLogin);

    void onImStateChange(boolean forLogin, IImLoginClient.ImState state);

    /**
     * Takes whether older messages remain, the loaded messages and a visibility value for the
     * newest message.
     */
    void onRefreshCompleted(boolean hasMore, List<E> messageInfos, long newestMsgVisibility);


    void showUnreadNavigatorIfNeed(int unReadCount);

    Handler getHandler();


    void initSignVisible(boolean isSign, String imgUrl);
}
