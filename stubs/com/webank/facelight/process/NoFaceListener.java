// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls.
package com.webank.facelight.process;

/** Told when the face detection finds no face in the frame. */
public interface NoFaceListener {
    void onDetectNoFace();
}
