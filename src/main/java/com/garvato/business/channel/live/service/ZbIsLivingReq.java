package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ZbIsLivingReq: whether the user is live now, and in which channel (no data; its answer is ZbIsLivingResp).
 */
@DontProguardClass
public class ZbIsLivingReq extends YypRequest<Object> {

    public ZbIsLivingReq() {
        super("ZbIsLivingReq");
    }
}
