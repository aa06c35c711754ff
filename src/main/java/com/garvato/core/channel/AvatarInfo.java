package com.garvato.core.channel;

/**
 * A user's avatar as the user-info answer gives it: the index of a built-in logo and the URL of
 * the uploaded one (hd_logo_100).
 */
public class AvatarInfo {
    public final int logoIndex;
    public final String logo;

    public AvatarInfo(int logoIndex, String logo) {
        this.logoIndex = logoIndex;
        this.logo = logo;
    }
}
