/*
 * Request named SaveChannelReq. Its nested QSaveChannelData holds six String fields: the user, the
 * channel's name, logo and template, the bound games and a token.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class QSaveChannelReq extends GmJSONRequest {

    public static final String URL = "SaveChannelReq";

    public QSaveChannelReq() {
        super(URL);
    }

    @DontProguardClass
    public static class QSaveChannelData {
        public String uid;
        public String channelName;
        public String channelLogo;
        public String channelTemplate;
        public String bindGames;
        public String token;
    }
}
