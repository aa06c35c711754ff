package com.garvato.business.user.ornament;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The room broadcast of ornament changes: the uids concerned (comma-separated) and the ornaments
 * that some of them now wear.
 */
@DontProguardClass
public class AvatarOrnamentBC {
    public String uids;
    public List<AvatarOrnament> avatars;

    @Override
    public String toString() {
        return "AvatarOrnamentBC{uids='" + uids + "', avatars=" + avatars + '}';
    }
}
