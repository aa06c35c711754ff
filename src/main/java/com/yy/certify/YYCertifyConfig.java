package com.yy.certify;

/**
 * What the certify pages are opened with: the app's ids, the page the result goes back to, the
 * host (empty: the SDK's own), the certification kinds offered and the face SDK's licence.
 */
public class YYCertifyConfig {
    public String payAppid = "";
    public String appid = "";
    public String subappid = "";
    public String certifyRetUrl = "";
    public String host = "";
    public YYCertifyType[] supportedCertifyType;
    public String tencentKeyLicence = "";
}
