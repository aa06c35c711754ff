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

    /** A new picture code for the user's extra verification. */
    public static class RefreshPicReq extends AuthBaseReq {
        public final String user;

        public RefreshPicReq(String user, String context) {
            super(context);
            this.user = user;
        }
    }
}
