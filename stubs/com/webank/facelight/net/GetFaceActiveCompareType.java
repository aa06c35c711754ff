// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net;

/** The request for the check's type: the action or the light sequence to show comes back encrypted. */
public class GetFaceActiveCompareType {
    /** The server's reply: its code and messages, and the result encrypted in enMsg. */
    public static class GetFaceCompareTypeResponse {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
    }
}
