package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

/**
 * 邀请一起聊天 GVP method: who invites (uid, nick) and the channel to join (topSid, subSid).
 */
@DontProguardClass
public class InviteAmuseMethod extends Method<InviteAmuseMethod.MethodParams> {
    public static final String NAME = "inviteAmuse";

    public InviteAmuseMethod() {
        super();
        method = NAME;
    }

    @DontProguardClass
    public static class MethodParams implements Params {
        public long uid;
        public String nick;
        public long topSid;
        public long subSid;
    }
}
