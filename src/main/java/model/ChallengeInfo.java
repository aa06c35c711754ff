package model;

/**
 * One risk-control challenge as the server describes it: how the H5 page shows it, its type and
 * methods, the page size, and the app, device and user it was raised for.
 */
public class ChallengeInfo {
    public String h5Mode;
    public String methods;
    public String h5ModeVal;
    public String type;
    public String reqState;
    public String appId;
    public String deviceId;
    public String ip;
    public String lang;
    public String purpose;
    public String uid;
    public int uiHeight;
    public int uiWidth;
    public String rid;

    @Override
    public String toString() {
        return "ChallengeInfo{h5Mode=" + h5Mode + ", methods=" + methods + ", h5ModeVal=" + h5ModeVal
                + ", type=" + type + ", reqState=" + reqState + ", appId=" + appId + ", deviceId=" + deviceId
                + ", ip=" + ip + ", lang=" + lang + ", purpose=" + purpose + ", uid=" + uid
                + ", uiHeight=" + uiHeight + ", uiWidth=" + uiWidth + ", rid=" + rid + "}";
    }
}
