/*
 * Declares the response registered as "GetChanNoticeResp" with a
 * ChannelAnnounceResult.AnnounceInfo payload. The class name ends in Rsp, but the wire name uses
 * Resp.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;

@DontProguardClass
public class GetChanNoticeRsp extends GmJSONResponse<ChannelAnnounceResult.AnnounceInfo> {

    public static final String URI = "GetChanNoticeResp";

    public GetChanNoticeRsp() {
        super(URI);
    }
}
