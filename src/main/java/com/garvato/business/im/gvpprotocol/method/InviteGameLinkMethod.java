/*
 * Declares the GVP method called "gameLink", for an invite that shares a game link; its params
 * carry a code, a URL and an app's name, logo and description, and the constructor stamps the
 * method name.
 */
package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

/**
 * 邀请游戏链接 GVP method
 */
@DontProguardClass
public class InviteGameLinkMethod extends Method<InviteGameLinkMethod.MethodParams> {
    public static final String NAME = "gameLink";

    public InviteGameLinkMethod() {
        super();
        method = NAME;
    }

    @DontProguardClass
    public static class MethodParams implements Params {
        public String secretCode;
        public String url;
        public String appName;
        public String appLogo;
        public String appDesc;
    }
}
