package com.garvato.business.im.gvpprotocol.method;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

/**
 * 通用提示 GVP method: a tip message (HTML text with a link); one shown in the session list has a
 * session name, which the previews show instead of the text.
 */
@DontProguardClass
public class CommonTipMethod extends Method<CommonTipMethod.MethodParams> {
    public static final String NAME = "commonTip";

    public CommonTipMethod() {
        super();
        method = NAME;
    }

    @DontProguardClass
    public static class MethodParams implements Params {
        public String msgText;
        public String jumpUrl;
        public boolean showInSession;
        public String sessionName;

        public String getMsgText() {
            return msgText;
        }

        public String getSessionName() {
            return sessionName;
        }

        @Override
        public String toString() {
            return "MethodParams{" +
                    "msgText='" + msgText + '\'' +
                    ", jumpUrl='" + jumpUrl + '\'' +
                    ", showInSession=" + showInSession +
                    ", sessionName='" + sessionName + '\'' +
                    '}';
        }
    }
}
