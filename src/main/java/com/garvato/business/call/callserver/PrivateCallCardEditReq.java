package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named PrivateCallCardEditReq: edits the caller's call card (its answer is PrivateCallCardEditResp).
 */
@DontProguardClass
public class PrivateCallCardEditReq extends YypRequest<PrivateCallCardEditReq.Data> {

    public PrivateCallCardEditReq() {
        super("PrivateCallCardEditReq");
    }

    @DontProguardClass
    public static class Data {
        public long id;
        public String cardInfo;
        public String voiceUrl;
        public int duration;
        public String playGames;
        public int isExempt;
    }
}
