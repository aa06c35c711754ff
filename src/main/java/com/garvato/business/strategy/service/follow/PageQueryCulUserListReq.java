/*
 * Request sent under the name "PageQueryCulUserListReq" through GmJSONRequest. Its Data payload
 * carries a user id, a page size and a page number.
 */
package com.garvato.business.strategy.service.follow;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class PageQueryCulUserListReq extends GmJSONRequest<PageQueryCulUserListReq.Data> {
    public PageQueryCulUserListReq() {
        super("PageQueryCulUserListReq");
    }

    @DontProguardClass
    public static class Data {
        public long uid;
        public int pageSize;
        /**
         * Page position sent alongside pageSize. Its numbering base is decided by the receiver of
         * the request.
         */
        public int pageNo;

        @Override
        public String toString() {
            return "Data{" +
                    "uid=" + uid +
                    ", pageSize=" + pageSize +
                    ", pageNo=" + pageNo +
                    '}';
        }
    }
}
