// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net.model.result;

/** The decrypted compare result: code "0" passes, with the sign and scores. */
public class CompareResult {
    public String code;
    public String msg;
    public String retry;
    public String sign;
    public String liveRate;
    public String similarity;
    public RiskInfo riskInfo;
}
