/*
 * Request typed on its nested Data payload, which holds a single invite code.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class CheckInvitationCodeThenAttentionReq extends YypRequest<CheckInvitationCodeThenAttentionReq.Data> {

    @DontProguardClass
    public static class Data {

        public String inviteCode;

        public Data(String inviteCode) {
            // Stored as passed, so null or empty codes are not rejected here.
            this.inviteCode = inviteCode;
        }
    }
}
