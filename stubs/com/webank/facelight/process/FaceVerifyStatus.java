// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the entry the app calls; a verification service, so login always fails.
package com.webank.facelight.process;

/** The verification flow's states; the app only names its modes. */
public class FaceVerifyStatus {
    /** How liveness is checked. */
    public enum Mode {
        NUM, ACT, REFLECTION, GRADE
    }
}
