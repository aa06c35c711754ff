package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;

/**
 * When a fires, records "51100", the response code and message, and the
 * "WBFaceErrorDomainCompareNetwork" domain on the fragment.
 */
public class CompareErrorCallback implements com.webank.facelight.ui.widget.b_2.a_2 {
    public final UploadCallback owner;
    public final int errorCode;
    public final String errorMsg;
    public CompareErrorCallback(UploadCallback uploadCallback,int responseCode, String responseMsg) {
        this.owner = uploadCallback;
        this.errorCode = responseCode;
        this.errorMsg = responseMsg;
    }

    @Override
    public void a() {
        b_2.b(owner.fragment,"51100");
        b_2.c(owner.fragment,"code=" + errorCode + "msg=" + errorMsg);
        b_2.d(owner.fragment,"WBFaceErrorDomainCompareNetwork");
    }


}
