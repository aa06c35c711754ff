package app.camera.preview;

import app.camera.size.Size;

/**
 * The preview a camera runs: its size and image format (an android.graphics.ImageFormat value).
 */
public class PreviewParams {
    public final Size previewSize;
    public final int previewFormat;

    public PreviewParams(Size previewSize, int previewFormat) {
        this.previewSize = previewSize;
        this.previewFormat = previewFormat;
    }
}
