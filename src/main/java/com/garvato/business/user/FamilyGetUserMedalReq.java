package com.garvato.business.user;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * Asks for the family medal that a user wears; FamilyGetUserMedalResp answers.
 */
@DontProguardClass
public class FamilyGetUserMedalReq extends YypRequest<FamilyGetUserMedalReq.Data> {
    public FamilyGetUserMedalReq() {
        super("FamilyGetUserMedalReq");
    }

    @DontProguardClass
    public static class Data {
        public long userUid;
        public String os;
    }
}
