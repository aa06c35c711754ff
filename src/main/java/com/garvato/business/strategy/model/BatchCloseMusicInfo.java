/*
 * Plain data holder for a user's uid, role and nick, all as strings.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BatchCloseMusicInfo {
    public String uid;
    public String role;
    public String nick;
}
