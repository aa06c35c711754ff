// Stand-in for the video SDK's settings: the SDK is not part of this build, so its SenseTime face library is not enabled.
package com.yy.mediaframework;

/** The video SDK's switches as its parts read them. */
public class YYVideoSDK {
    private static final YYVideoSDK INSTANCE = new YYVideoSDK();

    private boolean enableSTLibrary;

    public static YYVideoSDK getInstance() {
        return INSTANCE;
    }

    public boolean isEnableSTLibrary() {
        return enableSTLibrary;
    }
}
