package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ZbStartLivingReq: starts the user's live show with its title and tag (its
 * answer is ZbStartLivingResp).
 */
@DontProguardClass
public class ZbStartLivingReq extends YypRequest<ZbStartLivingReq.Data> {

    public ZbStartLivingReq() {
        super("ZbStartLivingReq");
    }

    @DontProguardClass
    public static final class Data {
        public String title;
        public String tag;
        public String tagColor;
    }
}
