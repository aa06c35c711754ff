package app.face.lib.camera.preview;

import app.camera.size.Size;

/**
 * One preview frame: the image bytes in the preview's format, and the preview's size.
 */
public class PreviewFrame {
    public final byte[] data;
    public final Size size;

    public PreviewFrame(byte[] data, Size size) {
        this.data = data;
        this.size = size;
    }

    public byte[] getData() {
        return data;
    }
}
