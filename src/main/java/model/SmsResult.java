package model;

/**
 * The answer of an SMS verification step: the server's code and message, the mobile number the
 * code went to, and the verify code that a passed check yields.
 */
public class SmsResult {
    public int resCode;
    public String reMsg;
    public String mobileNumber;
    public String verifyCode;
}
