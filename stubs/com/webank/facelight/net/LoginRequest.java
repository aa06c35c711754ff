// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net;

/** The login of a verification: the session's settings come back encrypted. */
public class LoginRequest {
    /** The server's reply: its code and messages, and the result encrypted in enMsg. */
    public static class LoginResponse {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
    }
}
