/*
 * Declares callbacks for mic-queue observers: the queue list with its LongSparseArray of timers,
 * server timer updates, the local user reaching the top of the queue, switches that come too
 * quickly, and self-mute changes.
 */
package com.garvato.business.channel;

import android.util.LongSparseArray;

import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface IMicClient extends ICoreClient {
    /**
     * 管理上麦列表
     */
    void onGetMicList(List<ChannelUserInfo> queue, LongSparseArray<Long> micTimers, boolean fromServer);

    /**
     * 服务器会下计时
     */
    void onMicTimeChanged(LongSparseArray<Long> mictimers);

    /**
     * 自己开始上排麦列表
     */
    void onChangeMyTopMic(boolean micStarted);

    /**
     * 麦序切换太快，通知UI
     */
    void onChangeMultiMic();

    /**
     * 屏蔽麦状态改变
     */
    void onMicMuteChanged(boolean muteSelf);
}
