/*
 * Request type whose payload carries only the name of the channel to create; its Data class is
 * exempt from Proguard.
 */
package com.garvato.business.amuse.bean;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * 创建娱频接口请求
 */
public class SaveFunnyChannelReq extends YypRequest<SaveFunnyChannelReq.Data> {

    @DontProguardClass
    static final class Data {
        final String channelName;

        public Data(String channelName) {
            this.channelName = channelName;
        }
    }
}
