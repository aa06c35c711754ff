/*
 * Reply named "SaveChanNoticeResp" to SaveChanNoticeReq, with its data typed as
 * ChannelAnnounceResult.AnnounceInfo; the class name ends in Rsp while the wire name ends in Resp.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;

@DontProguardClass
public class SaveChanNoticeRsp extends GmJSONResponse<ChannelAnnounceResult.AnnounceInfo> {
    public static final String URI = "SaveChanNoticeResp";

    public SaveChanNoticeRsp() {
        super(URI);
    }
}
