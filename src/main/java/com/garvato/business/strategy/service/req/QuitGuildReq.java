/*
 * Request named QuitGuildApplyReq, a name that adds Apply where the class name has none. Its
 * nested data holds uid and topSid as longs rather than Strings.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QuitGuildReq extends GmJSONRequest {
    public static final String URL = "QuitGuildApplyReq";

    public QuitGuildReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QuitGuildData {
        public long uid;
        public long topSid;
    }
}
