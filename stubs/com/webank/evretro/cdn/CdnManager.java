// Stand-in for the WeBank face-verification SDK's remote configuration (com.webank.evretro, vendor only): only the members the app calls; the CDN cannot be reached, so the defaults stand.
package com.webank.evretro.cdn;

import android.content.Context;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

/** Fetches the verify page's switches from the CDN. */
public class CdnManager {
    private final WbCloudFaceVerifySdk.CdnConfig config = new WbCloudFaceVerifySdk.CdnConfig();

    /** Starts the fetch; with no CDN here the listener is told at once, and the defaults stand. */
    public void fetch(Context context, Listener listener) {
        listener.onFinish();
    }

    /** Gives up waiting for the fetch. */
    public void stopFetch(Context context) {
    }

    public WbCloudFaceVerifySdk.CdnConfig getConfig() {
        return config;
    }

    /** Told when the fetch has ended. */
    public interface Listener {
        void onFinish();
    }
}
