/*
 * Callbacks that deliver the state of my messages to clients: per-user message setting results,
 * updated message lists, and the entrance text and unread count.
 */
package com.garvato.core.im;

import com.garvato.common.core.ICoreClient;

import java.util.List;
import java.util.Map;

/**
 * <p> 功能描述：我的消息接口
 */
public interface IMineMessageClient extends ICoreClient{
    void onUpdateUserMsgSettingState(int type, long uid, int silence_state);

    void onRequestUserMsgSettingState(int type, long fid, int settingState, Map<String, Boolean> errorTag);

    void onUpdateMiniMessageList(int Type, List<MyMessageInfo> newList);

    void onNewMsgEntranceText(String info);

    void onNewUnreadMsgEntranceCount(int Type, int count);
}
