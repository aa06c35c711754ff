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

    private int actStep = 1;
    private boolean finished;

    /** The stage of the action check: 1 while the first action is asked for, 2 for the last one. */
    public int getActStep() {
        return actStep;
    }

    public boolean isLastAct() {
        return actStep >= 2;
    }

    /** Goes on to the next action, or after the last one to the upload (step 5). */
    public void goToNext() {
        if (actStep < 2) {
            actStep++;
        } else {
            currentStep = 5;
        }
    }

    /** The verification's flow has ended. */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /** How liveness is checked. */
    public enum Mode {
        NUM, ACT, REFLECTION, GRADE
    }
}
