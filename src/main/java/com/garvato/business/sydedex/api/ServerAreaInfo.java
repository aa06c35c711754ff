package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * A game server area that a channel binds: its id and names, and in the bind list whether it is
 * picked (selected) or can't be changed (disabled).
 */
@DontProguardClass
public class ServerAreaInfo {
    public String areaId;
    public String areaName;
    public String name;
    public boolean selected;
    public boolean disabled;

    @Override
    public String toString() {
        return "ServerAreaInfo{areaId='" + areaId + "', areaName='" + areaName + "', name='" + name
                + "', selected=" + selected + ", disabled=" + disabled + '}';
    }
}
