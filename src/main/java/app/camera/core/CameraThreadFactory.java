/*
 * Creates each camera worker thread with the fixed name WeCameraThread, so all such threads share
 * that name.
 */
package app.camera.core;

import java.util.concurrent.ThreadFactory;

/**
 * Build thread for camera
 *
 */
public class CameraThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "WeCameraThread");
    }
}
