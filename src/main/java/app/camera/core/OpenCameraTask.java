/*
 * Runnable that opens the given session's camera when run, so opening can be queued onto another
 * thread.
 */
package app.camera.core;

/**
 * open camera
 *
 */
public class OpenCameraTask implements Runnable {

    public final CameraSession controller;

    public OpenCameraTask(CameraSession controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraSession.openCamera(controller);
    }
}
