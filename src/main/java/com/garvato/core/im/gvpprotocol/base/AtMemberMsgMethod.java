/*
 * Declares the GVP "atMembers" method, which carries a group message that mentions members by uid.
 * Its checks compare the mentioned uid list with the current user's id, taken from the auth core,
 * and with 0, which stands for everyone.
 */
package com.garvato.core.im.gvpprotocol.base;

import com.yy.mobile.util.DontProguardClass;
import app.core.CoreManager;

import java.util.List;

import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;
@DontProguardClass
public class AtMemberMsgMethod extends Method<AtMemberMsgMethod.AtParams> {

    public static final String NAME = "atMembers";

    public String getShowText() {
        return getParams().content;
    }

    public boolean containsMeOrAll() {
        return containsAll() || containsMe();
    }

    public boolean containsMe() {
        // False when the list is absent; otherwise true only if the current user's id is in it.
        return params.atUids != null && params.atUids.contains(CoreManager.getAuthCore().getUserId());
    }

    public boolean containsAll() {
        // 0L must be a long literal: a plain 0 would box to Integer and never equal a Long entry.
        return params.atUids != null && params.atUids.contains(0L);
    }


    public AtMemberMsgMethod() {
        super();
        method = NAME;
    }


    public static final AtMemberMsgMethod build(AtParams params) {
        AtMemberMsgMethod method = new AtMemberMsgMethod();
        method.setParams(params);
        return method;
    }

    @DontProguardClass
    public static class AtParams implements Params {
        public long groupId;
        public List<Long> atUids; //0表示@所有人
        public long senderUid;
        public String content;

        @Override
        public String toString() {
            return "AtParams {" +
                    "groupId=" + groupId +
                    ", atUids='" + atUids + '\'' +
                    ", senderUid=" + senderUid +
                    ", content=" + content +
                    '}';
        }
    }
}
