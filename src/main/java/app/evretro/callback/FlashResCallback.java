/*
 * Handles the reply to the flash resource request. A non-null reply with encrypted text is
 * decrypted into GetActResult with decryptKey. A result with code 0 stores either the active type
 * or the colour data on the face config, chosen by the fragment's live types, and logs a success
 * analytics event. Other outcomes show a retry dialog with network-fail strings and a domain and
 * code, and a failed decryption also sends an analytics event carrying enKey.
 */
package app.evretro.callback;

import com.webank.facelight.R;
import android.text.TextUtils;

import com.webank.facelight.net.GetFaceActiveCompareType;
import com.webank.facelight.net.model.result.GetActResult;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;
import java.util.Properties;

import app.crypto.CryptoHelper;
import net.jalvovia.request.DefaultCallback;
import app.analytics.WBAnalytics;

/**
 * Handles the flash resource reply. Each failure reports through a with a domain and code, then
 * returns; success stores the decrypted data on the SDK's settings.
 */
public class FlashResCallback extends DefaultCallback<GetFaceActiveCompareType.GetFaceCompareTypeResponse> {
    public final FaceVerifyFragment fragment;
    /**
     * Key given to CryptoHelper to turn enMsg into a GetActResult.
     */
    public final String decryptKey;
    /**
     * Only attached as the enKey property of the analytics event sent when decryption fails.
     */
    public final String enKey;
    public FlashResCallback(FaceVerifyFragment faceLiveFragment, String decryptKey,String enKey) {
        this.fragment = faceLiveFragment;
        this.decryptKey=decryptKey;
        this.enKey=enKey;
    }

    @Override
    public void onSuccess(WeReq req, GetFaceActiveCompareType.GetFaceCompareTypeResponse bean) {
        // Assigned only on the decrypt path; every other branch before the result check returns,
        // so it is definitely assigned when read below.
        GetActResult getActResult;
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.enMsg)) {
                String responseEnStr = bean.enMsg;
                WLogger.d(FaceVerifyFragment.TAG, "start decry response");
                // Any exception from decrypt is caught, logged, sent to analytics as
                // faceservice_data_serialize_decry_fail and shown as retry dialog code 11002.
                try {
                    getActResult = CryptoHelper.getInstance().decrypt(responseEnStr, GetActResult.class, decryptKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    WLogger.w(FaceVerifyFragment.TAG, "decry failed!" + e.getMessage());
                    Properties extParams = new Properties();
                    extParams.setProperty("enKey", enKey);
                    WBAnalytics.init(fragment.getActivity(),"faceservice_data_serialize_decry_fail","decry GetActType failed!" + e.getLocalizedMessage(),extParams);
                    FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_network_error),
                            "WBFaceErrorDomainGetInfoServer", "11002", "decry GetActType failed!" + e.getLocalizedMessage());
                    return;
                }
            }else{
                // A reply without encrypted text uses code 31200, with the reply's code, msg and
                // debugMsg joined by commas into the message.
                WLogger.w(FaceVerifyFragment.TAG, "enMsg is null!" + bean.code + "," + bean.msg + "," + bean.debugMsg);
                FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_network_error),
                        "WBFaceErrorDomainGetInfoServer", "31200", "enMsg is null!" + bean.code + "," + bean.msg + "," + bean.debugMsg);
                return;
            }
        } else {
            // A null reply also uses code 31200, the same code as a missing enMsg, and only the
            // message text tells the two apart.
            WLogger.w(FaceVerifyFragment.TAG, "baseResponse is null!");
            FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_network_error),
                    "WBFaceErrorDomainGetInfoServer", "31200", "baseResponse is null!");
            return;
        }
        // When decrypt returns null, none of the branches below runs, and the callback ends
        // without a dialog or an analytics event.
        if (getActResult != null) {
            if (!TextUtils.isEmpty(getActResult.code)) {
                // Only the exact string "0" counts as success; any other non-empty code, such as
                // "1001", is passed straight through as the dialog's error code with the result's
                // msg.
                if (getActResult.code.equals("0")) {
                    // "2" wins over "3": when the live types hold both and activeType is non-empty, colorData
                    // is not stored. An empty chosen field stores nothing, yet success is still
                    // tracked.
                    if (FaceVerifyFragment.getLiveTypes(fragment).contains("2") && !TextUtils.isEmpty(getActResult.activeType)) {
                        WLogger.d(FaceVerifyFragment.TAG,"getFlashRes result.activeType="+getActResult.activeType);
                        FaceVerifyFragment.getFaceConfig(fragment).setActiveType(getActResult.activeType);
                    }else if(FaceVerifyFragment.getLiveTypes(fragment).contains("3") && !TextUtils.isEmpty(getActResult.colorData)){
                        WLogger.d(FaceVerifyFragment.TAG,"getFlashRes set result.colordata");
                        FaceVerifyFragment.getFaceConfig(fragment).setColorData(getActResult.colorData);
                    }
                    WBAnalytics.init(fragment.getActivity(),"facepage_get_flash_res_success",null,null);
                    return;
                }else if(!getActResult.code.equals("0") ) {
                    WLogger.w(FaceVerifyFragment.TAG, "code:" + getActResult.code + "; Msg: " + getActResult.msg);
                    FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_network_error),
                            "WBFaceErrorDomainGetInfoServer", getActResult.code, getActResult.msg);
                    return;
                }

            } else {
                // A null or empty code falls back to 31200, with the result's msg appended to the
                // fixed text.
                WLogger.w(FaceVerifyFragment.TAG, "code is null!");
                FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_network_error),
                        "WBFaceErrorDomainGetInfoServer", "31200", "code is null!" + getActResult.msg);
                return;
            }

        }
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType ret, int code, String msg, IOException e) {
        // Transport failures use the request-fail text instead of the network-error text, domain
        // WBFaceErrorDomainGetInfoNetwork and code 31100, with a message such as code=404msg=Not
        // Found.
        WLogger.w(FaceVerifyFragment.TAG, "fail：" + msg);
        FaceVerifyFragment.showRetryDialog(fragment,fragment.getStringById(R.string.wbcf_network_fail), fragment.getStringById(R.string.wbcf_request_fail),
                "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + code + "msg=" + msg);
    }
}
