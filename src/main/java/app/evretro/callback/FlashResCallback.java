package app.evretro.callback;

import android.text.TextUtils;

import com.webank.facelight.R$string;
import com.webank.facelight.net.GetFaceActiveCompareType;
import com.webank.facelight.net.model.result.GetActResult;
import com.webank.facelight.ui.fragment.b_2;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;
import java.util.Properties;

import app.face.core.common.crypto.CryptoHelper;
import net.jalvovia.request.DefaultCallback;
import app.face.stats.analytics.AnalyticsService;

/**
 * Handles the flash resource reply. Each failure reports through a with a domain and code, then
 * returns; success stores the decrypted data on G.
 */
public class FlashResCallback extends DefaultCallback<GetFaceActiveCompareType.GetFaceCompareTypeResponse> {
    public final b_2 fragment;
    /**
     * decryptKey decrypts enMsg; enKey is only attached to the decryption-failure event.
     */
    public final String decryptKey;
    public final String enKey;
    public FlashResCallback(b_2 faceLiveFragment, String str,String str2) {
        this.fragment = faceLiveFragment;
        this.decryptKey=str;
        this.enKey=str2;
    }

    @Override
    public void onSuccess(WeReq req, GetFaceActiveCompareType.GetFaceCompareTypeResponse bean) {
        GetActResult getActResult;
        // A null bean or empty enMsg reports 31200 and a failed decrypt reports 11002; each
        // returns, so getActResult is assigned after this block.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.enMsg)) {
                String responseEnStr = bean.enMsg;
                WLogger.d(b_2.T(), "start decry response");
                try {
                    getActResult = CryptoHelper.getInstance().decrypt(responseEnStr, GetActResult.class, decryptKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    WLogger.w(b_2.T(), "decry failed!" + e.getMessage());
                    Properties extParams = new Properties();
                    extParams.setProperty("enKey", enKey);
                    AnalyticsService.trackEvent(fragment.getActivity(),"faceservice_data_serialize_decry_fail","decry GetActType failed!" + e.getLocalizedMessage(),extParams);
                    b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_network_error),
                            "WBFaceErrorDomainGetInfoServer", "11002", "decry GetActType failed!" + e.getLocalizedMessage());
                    return;
                }
            }else{
                WLogger.w(b_2.T(), "enMsg is null!" + bean.code + "," + bean.msg + "," + bean.debugMsg);
                b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_network_error),
                        "WBFaceErrorDomainGetInfoServer", "31200", "enMsg is null!" + bean.code + "," + bean.msg + "," + bean.debugMsg);
                return;
            }
        } else {
            WLogger.w(b_2.T(), "baseResponse is null!");
            b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_network_error),
                    "WBFaceErrorDomainGetInfoServer", "31200", "baseResponse is null!");
            return;
        }
        // A null decrypted result falls through without reporting or tracking anything.
        if (getActResult != null) {
            if (!TextUtils.isEmpty(getActResult.code)) {
                if (getActResult.code.equals("0")) {
                    // "2" wins over "3": when D holds both and activeType is non-empty, colorData
                    // is not stored. An empty chosen field stores nothing, yet success is still
                    // tracked.
                    if (b_2.D(fragment).contains("2") && !TextUtils.isEmpty(getActResult.activeType)) {
                        WLogger.d(b_2.T(),"getFlashRes result.activeType="+getActResult.activeType);
                        b_2.G(fragment).b(getActResult.activeType);
                    }else if(b_2.D(fragment).contains("3") && !TextUtils.isEmpty(getActResult.colorData)){
                        WLogger.d(b_2.T(),"getFlashRes set result.colordata");
                        b_2.G(fragment).a(getActResult.colorData);
                    }
                    AnalyticsService.trackEvent(fragment.getActivity(),"facepage_get_flash_res_success",null,null);
                    return;
                }else if(!getActResult.code.equals("0") ) {
                    WLogger.w(b_2.T(), "code:" + getActResult.code + "; Msg: " + getActResult.msg);
                    b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_network_error),
                            "WBFaceErrorDomainGetInfoServer", getActResult.code, getActResult.msg);
                    return;
                }

            } else {
                // An empty code is reported as 31200.
                WLogger.w(b_2.T(), "code is null!");
                b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_network_error),
                        "WBFaceErrorDomainGetInfoServer", "31200", "code is null!" + getActResult.msg);
                return;
            }

        }
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType ret, int code, String msg, IOException e) {
        // Transport failures use the Network domain and 31100, apart from the server errors above.
        WLogger.w(b_2.T(), "fail：" + msg);
        b_2.a(fragment,fragment.e(R$string.wbcf_network_fail), fragment.e(R$string.wbcf_request_fail),
                "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + code + "msg=" + msg);
    }
}
