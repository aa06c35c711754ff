package com.garvato.business.user.calritia;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

/**
 * Asks for a user's game nicknames and skills, of one game type (0 for all); QueryCalriTiaResp answers.
 */
@DontProguardClass
public class QueryCalriTiaReq extends YypRequest<QueryCalriTiaReq.Data> {
    public QueryCalriTiaReq() {
        super("QueryCalriTiaReq");
    }

    @DontProguardClass
    public static class Data {
        public long uid;
        public int gameType;

        public Data(long uid, int gameType) {
            this.uid = uid;
            this.gameType = gameType;
        }

        @Override
        public String toString() {
            return "Data{uid=" + uid + ", gameType=" + gameType + '}';
        }
    }
}
