package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The random call match's requests on the strategy channel, named by uri: start, stop, the ack of
 * a match success and the query of the user's pending invite count.
 */
@DontProguardClass
public class CallMatchReq extends YypRequest<CallMatchReq.Data> {
    public static final String START = "PrivateCallStartMatchReq";
    public static final String STOP = "PrivateCallStopMatchReq";
    public static final String ACK = "PrivateCallMatchAckReq";
    public static final String INVITE_NUM = "PrivateCallInviteNumReq";

    public CallMatchReq(String uri, long uid) {
        super(uri);
        Data data = new Data();
        data.uid = uid;
        this.data = data;
    }

    @DontProguardClass
    public static class Data {
        public long uid;
    }
}
