package com.garvato.business.sydedex;

import e.b.c_2;

/**
 * Follow messages to another user, named by uid and nick. ISydeDexCore declares the same
 * sendAttentionMsg.
 */
public interface ISydeDexApi {


    /**
     * 给对方发送关注消息
     */
    c_2<String> sendAttentionMsg(long uid, String nick);

    /**
     * 关注清唱喜好
     */
    c_2<String> sendSingAttentionMsg(long uid, String nick);

}
