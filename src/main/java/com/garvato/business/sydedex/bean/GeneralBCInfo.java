package com.garvato.business.sydedex.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.HashMap;
import java.util.Map;

/**
 * A general broadcast that the server pushes into the channel (GeneralBCResp): which kind it is
 * (uri, such as "ChannelChatTipsBCMessage"), whom it is for (toUid) and its values by key
 * (extend).
 */
@DontProguardClass
public class GeneralBCInfo {
    public String uri;
    public String toUid;
    public Map<String, String> extend = new HashMap<>();

    @Override
    public String toString() {
        return "GeneralBCInfo{uri='" + uri + "', toUid='" + toUid + "', extend=" + extend + '}';
    }
}
