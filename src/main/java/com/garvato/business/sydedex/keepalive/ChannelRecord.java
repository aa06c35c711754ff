package com.garvato.business.sydedex.keepalive;

import com.yy.mobile.util.DontProguardClass;

/**
 * The channel the user last joined, kept so that it can be rejoined: its ids and when it was joined
 * (elapsedRealtime).
 */
@DontProguardClass
public class ChannelRecord {
    public long topSid;
    public long subSid;
    public long joinTime;
}
