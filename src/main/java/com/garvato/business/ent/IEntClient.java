/*
 * Defines the connection-state enum. Each constant's int code equals its declaration position, and
 * toSvcConnectState depends on that match.
 */
package com.garvato.business.ent;

import com.garvato.common.core.ICoreClient;

/**
 * 游戏PCS/SVC 通道连接状态。
 */
public interface IEntClient extends ICoreClient {
    enum SvcConnectState {
        // 初始化
        STATE_INIT(0),
        // 已经连接
        STATE_CONNECTED(1),
        // 可用状态
        STATE_READY(2),
        // 错误状态
        STATE_ERROR(3),
        // 未知状态
        STATE_UNKNOW_ERROR(4);

        public int mState;

        SvcConnectState(int state) {
            mState = state;
        }

        /**
         * Codes outside 0 to 4, such as -1 or 7, map to STATE_UNKNOW_ERROR; 2 indexes values() and
         * gives STATE_READY.
         */
        public static SvcConnectState toSvcConnectState(int state) {
            if (state < 0 || state > 4) {
                return SvcConnectState.STATE_UNKNOW_ERROR;
            } else {
                return SvcConnectState.values()[state];
            }
        }
    }
}
