package app.evretro.callback;

import com.webank.record.WeMediaManager;

import app.face.lib.camera.preview.PreviewFrame;

/**
 * Forwards one preview frame's data to the WeMediaManager singleton; queued by
 * PreviewArrivalCallback through the detect executor's submit.
 */
public class PreviewFrameTask implements Runnable {
    public final PreviewArrivalCallback owner;
    public final PreviewFrame frame;
    public PreviewFrameTask(PreviewArrivalCallback previewArrivalCallback, PreviewFrame previewFrame) {
        this.owner = previewArrivalCallback;
        this.frame = previewFrame;
    }
    @Override
    public void run() {
        WeMediaManager.getInstance().onPreviewFrame(frame.getData());
    }
}
