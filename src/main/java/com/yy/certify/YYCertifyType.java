package com.yy.certify;

/** A kind of real-name certification the certify page may offer, by the name the page uses. */
public enum YYCertifyType {
    CERTIFY_TYPE_ALIPAYONE("alipayone"),
    CERTIFY_TYPE_TENCENT_SDK("tencentsdk");

    public final String text;

    YYCertifyType(String text) {
        this.text = text;
    }
}
