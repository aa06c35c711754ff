/*
 * Default IGmProtoClient implementation whose two onReceive callbacks, with and without a context
 * string, only write a debug log line and do nothing with the received message.
 */
package com.garvato.core.ent.sydedex;

import com.yy.mobile.util.log.Logger2;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.ent.sydedex.IGmProtoClient;

/**
 * gm协议便捷客户端实现
 */
public class GmProtoClientImp  implements IGmProtoClient{

    private static final String TAG = GmProtoClientImp.class.getSimpleName();
    @Override
    public void onReceive(IGmProtocol gmProtocol) {
        Logger2.debug(TAG, "onReceive gmProtocol in gmProtoClientImp", "");
    }

    /**
     * Overload for messages that come with a context; it logs a fixed text and ignores both
     * arguments.
     */
    @Override
    public void onReceive(IGmProtocol gmProtocol, String context) {
        Logger2.debug(TAG, "onReceive gmProtocol with context in gmProtoClientImp", "");
    }
}
