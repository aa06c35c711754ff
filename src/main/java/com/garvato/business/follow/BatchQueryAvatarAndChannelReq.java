package com.garvato.business.follow;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named BatchQueryAvatarAndChannelReq: the avatars and current channels of the given friends (its answer
 * is BatchQueryAvatarAndChannelResp).
 */
@DontProguardClass
public class BatchQueryAvatarAndChannelReq extends YypRequest<BatchQueryAvatarAndChannelReq.Data> {

    public BatchQueryAvatarAndChannelReq() {
        super("BatchQueryAvatarAndChannelReq");
    }

    @DontProguardClass
    public static class Data {
        /** The friends' uids, comma-joined. */
        public String uids;
        /** The signed-in user. */
        public long uid;
    }
}
