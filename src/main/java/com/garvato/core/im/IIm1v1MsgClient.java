/*
 * Callback contract for receiving one-to-one messages in batches, where each map value pairs a
 * list of sent messages with a list of received ones.
 */
package com.garvato.core.im;

import android.util.Pair;

import com.garvato.common.core.ICoreClient;

import java.util.List;
import java.util.Map;

public interface IIm1v1MsgClient extends ICoreClient {
    /**
     * 一次收到多条消息时回调
     * @param map value分别是sendmsgs和receivemsgs
     * @param isUnread 是否为离线消息
     */
    void onReceiveMsg(Map<Integer, Pair<List<Im1v1MsgInfo>, List<Im1v1MsgInfo>>> map, boolean isUnread);
}
