/*
 * Declares a single callback for observers to react when the channel SDK reconnects.
 */
package com.garvato.business.channel;

import com.garvato.common.core.ICoreClient;

public interface IChannelStatusClient extends ICoreClient {
    /**
     * 频道SDK重连事件
     */
    void onReconnected();
}
