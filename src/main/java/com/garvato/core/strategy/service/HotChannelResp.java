/*
 * Declares the response "HotChannelResp", typed to a List of NewMobileChannelInfo, and overrides
 * toString.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.util.List;

@DontProguardClass
public class HotChannelResp extends GmJSONResponse<List<NewMobileChannelInfo>> {

    public static final String URL = "HotChannelResp";

    public HotChannelResp() {
        super(URL);
    }

    /**
     * Reports only the list size from StringUtils.sizeOf, for example "HotChannelResp data
     * size:3", so channel entries stay out of the text.
     */
    @Override
    public String toString() {
        return String.format("HotChannelResp data size:%d", StringUtils.sizeOf(getData()));
    }
}
