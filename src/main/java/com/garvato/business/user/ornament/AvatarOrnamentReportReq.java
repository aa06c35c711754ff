package com.garvato.business.user.ornament;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

import java.util.Map;

/**
 * An avatar-ornament request under the name the caller gives (AvatarOrnamentReq, AvatarOrnamentByUidReq,
 * AvatarOrnamentSetCurReq), with its parameters as the data.
 */
@DontProguardClass
public class AvatarOrnamentReportReq extends YypRequest<Map<String, Object>> {

    public AvatarOrnamentReportReq(String uri, Map<String, Object> params) {
        super(uri);
        setData(params);
    }
}
