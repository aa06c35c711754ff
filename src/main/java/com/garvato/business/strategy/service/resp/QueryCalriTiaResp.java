package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to QueryCalriTiaReq: a user's game nicknames (type 1) and skills (type 2, which may
 * link to a url), each an Info parsed by field name.
 */
@DontProguardClass
public class QueryCalriTiaResp extends YypResponse<List<QueryCalriTiaResp.Info>> {

    @DontProguardClass
    public static class Info {
        public String id;
        public long uid;
        public int type;
        // 游戏或技能的标签 id 和名称
        public String typeId;
        public String name;
        public String logo;
        // 昵称或技能描述
        public String text;
        public String remark;
        public String url;

        @Override
        public String toString() {
            return "Info{" +
                    "id='" + id + '\'' +
                    ", uid=" + uid +
                    ", type=" + type +
                    ", typeId='" + typeId + '\'' +
                    ", name='" + name + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
