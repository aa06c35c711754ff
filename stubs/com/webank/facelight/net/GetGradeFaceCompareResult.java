// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net;

/** The compare request of the reflection mode: the pack and video go up, the compare result comes back encrypted. */
public class GetGradeFaceCompareResult {
    /** The server's reply: its code and messages, and the result encrypted in enMsg. */
    public static class GetResultReflectModeResponse {
        public String code;
        public String msg;
        public String debugMsg;
        public String enMsg;
    }
}
