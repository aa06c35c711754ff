package com.garvato.business.sydedex;

import io.reactivex.Maybe;

/**
 * Follow messages to another user, named by uid and nick. ISydeDexCore declares the same
 * sendAttentionMsg.
 */
public interface ISydeDexApi {


    /**
     * 给对方发送关注消息
     */
    Maybe<String> sendAttentionMsg(long uid, String nick);

    /**
     * 关注清唱喜好
     */
    Maybe<String> sendSingAttentionMsg(long uid, String nick);

}
