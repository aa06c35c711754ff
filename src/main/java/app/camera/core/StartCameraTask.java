/*
 * Runnable that starts the given session's camera when run, so starting can be queued onto another
 * thread.
 */
package app.camera.core;

/**
 * start camera
 */
public class StartCameraTask implements Runnable {

    public final CameraSession controller;

    public StartCameraTask(CameraSession controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraSession.startCamera(controller);
    }
}
