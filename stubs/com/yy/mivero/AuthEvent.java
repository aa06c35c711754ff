// Stand-in for the account (UDB) auth SDK's event types: only the members this app reads and sets.
package com.yy.mivero;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The results the auth SDK hands back for each request, matched by the request's context. uiAction tells
 * the screen what to do: 0 done, 2 and 3 a login that needs another step, 4 a message to show, 6 a page to open.
 */
public class AuthEvent {

    public static class AuthBaseEvent implements Serializable {
        public String context;
        public int uiAction;
        public int errCode;
        public String description;
        public String user;
        public String uid;

        public String getContext() {
            return context;
        }

        public String getUser() {
            return user;
        }

        public String getUid() {
            return uid;
        }
    }

    /** One more check the server asks for before a login goes through (a picture or hardware token). */
    public static class NextVerify implements Serializable {
        public int strategy;
        public String promptTitle;
        public String promptContent;
        public String selectTitle;
        public String data;
    }

    /** The third-party account a login came through. */
    public static class ThirdPartyInfo implements Serializable {
        public String nickname;
        public String imageUrl;
    }

    public static class LoginEvent extends AuthBaseEvent {
        public String credit;
        public ArrayList<NextVerify> nextVerifies;
        public ThirdPartyInfo thirdPartyInfo;
    }

    public static class TimeoutEvent extends AuthBaseEvent {
    }

    public static class SendSmsEvent extends AuthBaseEvent {
        public boolean isUserExist;
    }

    public static class VerifySmsCodeEvent extends AuthBaseEvent {
    }

    public static class SmsModPwdEvent extends AuthBaseEvent {
    }

    public static class CheckModPwdEvent extends AuthBaseEvent {
        public boolean isLoginMobile;
        public String mobileMask;
        public String url;
    }

    public static class CheckRegisterEvent extends AuthBaseEvent {
    }

    public static class RegisterEvent extends AuthBaseEvent {
    }

    /** A new picture code, Base64. */
    public static class RefreshPicEvent extends AuthBaseEvent {
        public String pic;
    }
}
