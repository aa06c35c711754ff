package com.yy.yylivekit.model;

import java.util.Objects;

/**
 * One stream group a channel broadcasts: the app it belongs to, its name and its type (3 is the
 * group that the mixed audio goes to). Two infos are the same group when app, name and type agree.
 */
public class GroupInfo implements Cloneable {
    public int appId;
    public String name;
    public int type;

    public GroupInfo(int appId, String name, int type) {
        this.appId = appId;
        this.name = name;
        this.type = type;
    }

    @Override
    public GroupInfo clone() throws CloneNotSupportedException {
        return (GroupInfo) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupInfo)) return false;
        GroupInfo that = (GroupInfo) o;
        return appId == that.appId && type == that.type && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, name, type);
    }

    @Override
    public String toString() {
        return "GroupInfo{appId=" + appId + ", name=" + name + ", type=" + type + "}";
    }
}
