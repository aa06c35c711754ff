/*
 * Serializable record of a user's uid, role and nick, plus an isSelf flag held as a string.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class CloseMicInfo implements Serializable {

    public String uid;
    public String role;
    public String nick;
    public String isSelf;   //1-自己 0-其他

    /**
     * Leaves out isSelf, so log lines cannot tell the current user's entry from the others.
     */
    @Override
    public String toString() {
        return "CloseMicInfo{" +
                "uid='" + uid + '\'' +
                ", role='" + role + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
