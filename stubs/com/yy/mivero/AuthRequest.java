// Stand-in for the account (UDB) auth SDK's request types: only the members this app builds; no sign-in service sends them.
package com.yy.mivero;

/**
 * The requests the account screens hand to the auth SDK. Each carries the context that the
 * SDK's answer (an AuthEvent) comes back with.
 */
public class AuthRequest {

    public static class AuthBaseReq {
        public final String context;

        public AuthBaseReq(String context) {
            this.context = context;
        }
    }

    /** A password login; strategy and token answer an extra verification (0 and null: none). */
    public static class LoginReq extends AuthBaseReq {
        public final String user;
        public final String passwordSha1;
        public final int strategy;
        public final String token;

        public LoginReq(String user, String passwordSha1, int strategy, String token, String context) {
            super(context);
            this.user = user;
            this.passwordSha1 = passwordSha1;
            this.strategy = strategy;
            this.token = token;
        }
    }

    /**
     * An SMS code to a mobile: for a login or registration the mobile with the SMS type, for a
     * password change the account (and the mobile it was asked for, if any).
     */
    public static class SendSmsReq extends AuthBaseReq {
        public final String user;
        public final String mobile;
        public final int smsType;
        public final int strategy;
        public final String token;

        public SendSmsReq(String mobile, int smsType, int strategy, String token, String context) {
            this(mobile, mobile, smsType, strategy, token, context);
        }

        public SendSmsReq(String user, String mobile, int strategy, String token, String context) {
            this(user, mobile, 0, strategy, token, context);
        }

        private SendSmsReq(String user, String mobile, int smsType, int strategy, String token, String context) {
            super(context);
            this.user = user;
            this.mobile = mobile;
            this.smsType = smsType;
            this.strategy = strategy;
            this.token = token;
        }
    }

    /** A login by SMS code that registers the mobile if it has no account (password: none or its digest). */
    public static class SmsRegloginReq extends AuthBaseReq {
        public final String mobile;
        public final String smsCode;
        public final String passwordSha1;

        public SmsRegloginReq(String mobile, String smsCode, String context) {
            this(mobile, smsCode, null, context);
        }

        public SmsRegloginReq(String mobile, String smsCode, String passwordSha1, String context) {
            super(context);
            this.mobile = mobile;
            this.smsCode = smsCode;
            this.passwordSha1 = passwordSha1;
        }
    }

    /** Whether the mobile has an account already. */
    public static class CheckRegisterReq extends AuthBaseReq {
        public final String mobile;

        public CheckRegisterReq(String mobile, String context) {
            super(context);
            this.mobile = mobile;
        }
    }

    /** A registration of a mobile with its SMS code (and password digest, or null). */
    public static class RegisterReq extends AuthBaseReq {
        public final String mobile;
        public final String smsCode;
        public final String passwordSha1;

        public RegisterReq(String mobile, String smsCode, String passwordSha1, String context) {
            super(context);
            this.mobile = mobile;
            this.smsCode = smsCode;
            this.passwordSha1 = passwordSha1;
        }
    }

    /** Whether the account's password may be changed, and through which mobile. */
    public static class CheckModPwdReq extends AuthBaseReq {
        public final String user;

        public CheckModPwdReq(String user, String context) {
            super(context);
            this.user = user;
        }
    }

    /** Checks the SMS code sent for the account. */
    public static class VerifySmsCodeReq extends AuthBaseReq {
        public final String user;
        public final String smsCode;

        public VerifySmsCodeReq(String user, String smsCode, String context) {
            super(context);
            this.user = user;
            this.smsCode = smsCode;
        }
    }

    /** Sets the account's new password (its digest) once its SMS code is verified. */
    public static class QuickModPwdReq extends AuthBaseReq {
        public final String user;
        public final String passwordSha1;

        public QuickModPwdReq(String user, String passwordSha1, String context) {
            super(context);
            this.user = user;
            this.passwordSha1 = passwordSha1;
        }
    }

    /** A new picture code for the user's extra verification. */
    public static class RefreshPicReq extends AuthBaseReq {
        public final String user;

        public RefreshPicReq(String user, String context) {
            super(context);
            this.user = user;
        }
    }
}
