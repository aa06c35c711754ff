package model;

/**
 * The SMS verification a risk challenge asks for: the challenge it belongs to and the app and
 * user it runs for, passed along with each step (get the number, send the code, check it).
 */
public class SmsRequest {
    public String challengeId;
    public String appId;
    public String uid;
}
