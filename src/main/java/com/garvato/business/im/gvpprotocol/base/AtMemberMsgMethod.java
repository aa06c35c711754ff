/*
 * Describes the atMembers group message: the group, the mentioned uids, the sender and the text to
 * show. build creates it with the method name and params set together. The contains checks then
 * read params.atUids and compare it with the current user's id from CoreManager.
 */
package com.garvato.business.im.gvpprotocol.base;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * 艾特群成员
 */
@DontProguardClass
public class AtMemberMsgMethod extends Method<AtMemberMsgMethod.AtParams> {
    public static final String NAME = "atMembers";


    public AtMemberMsgMethod() {
        super();
        this.method = NAME;
    }

    /**
     * Use this instead of the bare constructor, because the contains checks read params directly
     * and need them to be set.
     */
    public static final AtMemberMsgMethod build(AtParams atParams) {
        AtMemberMsgMethod atMsgMethod = new AtMemberMsgMethod();
        atMsgMethod.setParams(atParams);

        return atMsgMethod;
    }


    public boolean containsAll() {
        return this.params.atUids != null && this.params.atUids.contains(Long.valueOf(0));
    }

    public boolean containsMe() {
        return this.params.atUids != null && this.params.atUids.contains(CoreManager.getAuthCore().getUserId());
    }

    public boolean containsMeOrAll() {
        return containsAll() || containsMe();
    }

    public String getShowText() {
        return getParams().content;
    }

    @DontProguardClass
    public static class AtParams implements Params {
        // 群id
        public long groupId;
        // 被@的成员id，0表示@所有人
        public List<Long> atUids;
        // 发送人id
        public long senderUid;
        // 消息内容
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
