/*
 * Runnable that calls startPreview on the given session when run, for queuing onto another thread.
 */
package app.camera.core;

/**
 * start preview
 */
public class PreviewTask implements Runnable {

    public final CameraSession controller;

    public PreviewTask(CameraSession controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.startPreview();
    }
}
