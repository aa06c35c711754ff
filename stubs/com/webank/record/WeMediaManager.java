// Stand-in for the WeBank face SDK's video recorder (com.webank.record, vendor only, native H.264 encoder): only the members the app calls; a media engine, not rebuilt: frames are dropped, not encoded.
package com.webank.record;

/** Records the preview frames of a verification into a video; here no video is made. */
public class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();

    public static WeMediaManager getInstance() {
        return INSTANCE;
    }

    /** One NV21 preview frame for the recording; there is no encoder here, so it is dropped. */
    public void onPreviewFrame(byte[] data) {
    }

    /** Where the recorded H.264 video is kept; none is recorded here, so there is none. */
    public String getH264Path() {
        return null;
    }
}
