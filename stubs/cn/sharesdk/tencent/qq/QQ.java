// Stand-in for MobTech ShareSDK (vendor repository only): only the members this app calls; a sharing and sign-in service, so every action reports that it is unavailable.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** The QQ platform. */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
