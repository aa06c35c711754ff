// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** Picks one of the values a camera supports (a size, a mode, a frame-rate range), or null for none. */
public interface FeatureSelector<T> {
    T select(List<T> source, CameraV cameraV);
}
