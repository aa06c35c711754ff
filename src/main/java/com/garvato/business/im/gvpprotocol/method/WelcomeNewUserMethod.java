/*
 * Declares the GVP method "welcomeNewMember", whose name is set directly in the constructor and
 * whose params identify the welcomed user and the group by id.
 */
package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

public class WelcomeNewUserMethod extends Method<WelcomeNewUserMethod.MethodParams> {

    public WelcomeNewUserMethod() {
        super();
        method = "welcomeNewMember";
    }

    @DontProguardClass
    public static class MethodParams implements Params {
        public long userId;
        public long groupId;
    }
}
