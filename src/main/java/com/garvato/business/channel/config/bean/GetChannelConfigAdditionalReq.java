/*
 * Typed request built on YypRequest whose Data payload carries only a top channel id, fixed once
 * the Data object is constructed.
 */
package com.garvato.business.channel.config.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

public class GetChannelConfigAdditionalReq extends YypRequest<GetChannelConfigAdditionalReq.Data> {

    @DontProguardClass
    final static class Data {
        public final long topSid;
        public Data(long topSid) {
            this.topSid = topSid;
        }
    }
}
