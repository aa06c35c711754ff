package com.garvato.business.channel.live.service;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named ZbStopLivingReq: ends the user's live show (no data; its answer is ZbStopLivingResp).
 */
@DontProguardClass
public class ZbStopLivingReq extends YypRequest<Object> {

    public ZbStopLivingReq() {
        super("ZbStopLivingReq");
    }
}
