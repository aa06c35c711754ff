// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net.model.result;

/** The decrypted login result: code "0" with the session's settings. */
public class LoginResult {
    public String code;
    public String msg;
    public String activeType;
    public String gradeCompareType;
    public String optimalGradeType;
    public String needLogReport;
    public String needAuth;
    public String popupWarnSwitch;
    public String csrfToken;
    public String protocolCorpName;
    public String authProtocolVersion;
    public String testMsg;
    public String colorData;
}
