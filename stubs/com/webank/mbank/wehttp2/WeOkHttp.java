// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls; OkHttp sends the requests.
package com.webank.mbank.wehttp2;

import okhttp3.OkHttpClient;

/** The client: its settings and the OkHttp client that runs its calls. */
public class WeOkHttp {
    protected final WeConfig config;
    protected final OkHttpClient client;

    public WeOkHttp() {
        this(new WeConfig());
    }

    public WeOkHttp(WeConfig config) {
        this.config = config;
        this.client = new OkHttpClient();
    }

    /** The settings. */
    public WeConfig b() {
        return config;
    }
}
