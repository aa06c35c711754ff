// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

/** The client's settings; here the base URL that relative request URLs are joined to. */
public class WeConfig {
    protected String baseUrl;

    /** Sets the base URL. */
    public WeConfig a(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
}
