package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;

/**
 * A server-area row of ServerAreaAdapter: its name and channel count, whether it is picked or can't
 * be picked, and whether the count and its description are hidden.
 */
@DontProguardClass
public class TagData {
    public String name;
    public String channelNum;
    public boolean selected;
    public boolean disabled;
    public boolean hideDetail;
}
