// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the entry the app calls; a verification service, so login always fails.
package com.webank.facelight.process;

/** The verification flow's states: its modes and the step the verify page is at. */
public class FaceVerifyStatus {
    private int currentStep;

    /** The step the verify page is at (1 preview, 2 find the face, 5 upload, 8 failed, ...). */
    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int step) {
        this.currentStep = step;
    }

    /** How liveness is checked. */
    public enum Mode {
        NUM, ACT, REFLECTION, GRADE
    }
}
