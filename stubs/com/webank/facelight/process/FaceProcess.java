// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.process;

/** The liveness process of the verify page. */
public class FaceProcess {
    /** Told when the wait before the light sequence (the detection delay) has been worked out. */
    public interface DelayCalcListener {
        void onDelayCalc();
    }
}
