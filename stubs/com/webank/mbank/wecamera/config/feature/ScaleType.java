// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config.feature;

/** How the preview fills its view. */
public enum ScaleType {
    CROP_CENTER
}
