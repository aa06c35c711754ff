// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.net.model.result;

/** The decrypted check type: code "0" with the action type or the light sequence's colour data. */
public class GetActResult {
    public String code;
    public String msg;
    public String activeType;
    public String colorData;
}
