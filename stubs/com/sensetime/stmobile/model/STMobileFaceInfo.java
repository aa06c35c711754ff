// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.model;

/** One detected face: its key points and the actions seen (bits: blink 0x2, mouth 0x4, yaw 0x8, pitch 0x10, brow 0x20). */
public class STMobileFaceInfo {
    public STMobile106 face106;
    public long faceAction;

    public STMobile106 getFace() {
        return face106;
    }
}
