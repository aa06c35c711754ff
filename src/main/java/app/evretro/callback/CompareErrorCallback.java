/*
 * Records a compare network error on the upload callback's fragment when a task widget completes.
 * onComplete sets error code 51100, the compare-network domain, and a message joined from the
 * stored code and text, for example code=500msg=timeout.
 */
package app.evretro.callback;

import com.webank.facelight.ui.widget.TaskWidget;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class CompareErrorCallback implements TaskWidget.Listener {
    public final UploadCallback owner;
    public final int errorCode;
    public final String errorMsg;
    public CompareErrorCallback(UploadCallback uploadCallback,int responseCode, String responseMsg) {
        this.owner = uploadCallback;
        this.errorCode = responseCode;
        this.errorMsg = responseMsg;
    }

    @Override
    public void onComplete() {
        FaceVerifyFragment.setErrorCode(owner.fragment,"51100");
        FaceVerifyFragment.setErrorMsg(owner.fragment,"code=" + errorCode + "msg=" + errorMsg);
        FaceVerifyFragment.setErrorDomain(owner.fragment,"WBFaceErrorDomainCompareNetwork");
    }


}
