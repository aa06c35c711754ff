package com.garvato.business.user.ornament;

import com.yy.mobile.util.DontProguardClass;

/**
 * A user's avatar frame (挂件) as the ornament requests return it: the static image (logoUrl), the
 * animated one (svgaUrl) and when it expires. EMPTY stands for "no frame" and is never cached.
 */
@DontProguardClass
public class AvatarOrnament {
    public static final AvatarOrnament EMPTY = new AvatarOrnament();

    public long uid;
    public String logoUrl;
    public String svgaUrl;
    public long expiredTime;

    @Override
    public String toString() {
        return "AvatarOrnament{" +
                "uid=" + uid +
                ", logoUrl='" + logoUrl + '\'' +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", expiredTime=" + expiredTime +
                '}';
    }
}
