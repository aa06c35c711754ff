package com.garvato.business.user.calritia;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

import java.util.List;
import java.util.Map;

/**
 * Sends the user's whole list of game nicknames and skills (each by id and type) under the key "list".
 */
@DontProguardClass
public class BatchUpdateCalriTiaReq extends YypRequest<Map<String, List<BatchUpdateCalriTiaReq.Data>>> {
    public BatchUpdateCalriTiaReq() {
        super("BatchUpdateCalriTiaReq");
    }

    @DontProguardClass
    public static class Data {
        public String id;
        public int type;
    }
}
