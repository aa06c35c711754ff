/*
 * Response named QuitGuildApplyResp with a String payload, the counterpart of QuitGuildReq.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;

@DontProguardClass
public class QuitGuildResp extends GmJSONResponse<String> {
    public static final String URL = "QuitGuildApplyResp";

    public QuitGuildResp() {
        super(URL);
    }
}
