package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ZbCanLivingReq: whether the user may go live (no data; its answer is ZbCanLivingResp).
 */
@DontProguardClass
public class ZbCanLivingReq extends YypRequest<Object> {

    public ZbCanLivingReq() {
        super("ZbCanLivingReq");
    }
}
