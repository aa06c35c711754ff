/*
 * Request named DrawOptReq for an undo, redo or clear on the board. Its Data has the same fields
 * as PaintOptInfo.
 */
package com.garvato.business.strategy.gameservice;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 画板操作类数据（撤销、重做、清空类）
 */
@DontProguardClass
public class DrawOptReq extends GmJSONRequest {
    public static final String URL = "DrawOptReq";

    public DrawOptReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data{
        public String topSid;
        public String uid;
        public String pathId;
        /**
         * Uses the same codes as PaintOptInfo's flags: 0 is redo, 1 is undo and 2 is clear.
         */
        public int optType; //FLAG_REDO=0;FLAG_UNDO=1;FLAG_CLEAR=2
    }
}
