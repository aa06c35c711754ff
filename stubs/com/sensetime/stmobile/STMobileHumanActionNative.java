// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile;

import android.content.res.AssetManager;

import com.sensetime.stmobile.model.STHumanAction;

/** The face and body detector; its native library is not part of this build. */
public class STMobileHumanActionNative {
    /** The SDK's error code for a missing native capability. */
    public static final int ST_E_NO_CAPABILITY = -3;

    /** Loads the model; fails here, as no native detector exists. */
    public int createInstanceFromAssetFile(String assetModelPath, int config, AssetManager assetManager) {
        return ST_E_NO_CAPABILITY;
    }

    public int setParam(int type, float value) {
        return ST_E_NO_CAPABILITY;
    }

    /** Detects nothing: an action with no faces and no bodies. */
    public STHumanAction humanActionDetect(byte[] imgData, int imageFormat, long detectConfig, int rotate,
                                           int imageWidth, int imageHeight) {
        return new STHumanAction();
    }

    public int reset() {
        return 0;
    }

    public void destroyInstance() {
    }
}
