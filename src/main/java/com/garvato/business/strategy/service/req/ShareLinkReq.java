/*
 * Declares the request named "ShareLinkReq" and a Data holder for a share link plus the sharer's
 * profile fields and medal lists; the constructor only passes the name to GmJSONRequest and
 * attaches no data.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.GmMedal;

import java.util.List;

/**
 * This is a raw GmJSONRequest. The Data below is also the payload of ShareLinkBCResp.
 */
@DontProguardClass
public class ShareLinkReq extends GmJSONRequest {

    /**
     * Passed to the base constructor as the request's name.
     */
    public static final String URL = "ShareLinkReq";

    public ShareLinkReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        public String shareLink;
        public String uid;
        public String nick;
        public String gender;
        public String logoIndex;
        public String logoUrl;
        public List<GmMedal> medals;
        public String role;
        public FamilyMedal familyMedal;
        /**
         * Medal lists that are never set stay null, not empty.
         */
        public List<ChannelMedal> mChannelMedalsList;
    }
}
