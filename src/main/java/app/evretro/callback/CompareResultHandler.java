/*
 * Interprets the server's reply to the reflection-mode face upload once the task widget's delay
 * ends, and writes the outcome into the owning verify fragment. An encrypted payload is decrypted
 * with the key held by UploadCallback into a CompareResult. Its code, message, retry value, sign,
 * scores and risk info are then copied to the fragment. Code "0" calls onVerifySuccess. Every
 * other outcome leaves an error code and message on the fragment, sends an analytics event and
 * sets the error domain to WBFaceErrorDomainCompareServer; this covers a null response, an empty
 * payload, failed decryption, a nonzero code and a null code.
 */
package app.evretro.callback;

import android.text.TextUtils;

import app.analytics.WBAnalytics;
import app.crypto.CryptoHelper;
import com.webank.facelight.net.GetGradeFaceCompareResult;
import com.webank.facelight.net.model.result.CompareResult;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.facelight.ui.widget.TaskWidget;
import com.webank.normal.tools.WLogger;

import java.util.Properties;

/**
 * Built by UploadCallback.onSuccess and run through the fragment handler's task widget after a 50
 * delay.
 */
public class CompareResultHandler
  implements TaskWidget.Listener
{
  /**
   * Supplies the fragment to update and the decryption and encryption keys.
   */
  public final UploadCallback uploadCallback;
  /**
   * May be null; onComplete treats that as a failed upload.
   */
  public final GetGradeFaceCompareResult.GetResultReflectModeResponse response;

  public CompareResultHandler(UploadCallback uploadCallback, GetGradeFaceCompareResult.GetResultReflectModeResponse uploadResponse)
  {
    this.uploadCallback = uploadCallback;
    this.response = uploadResponse;
  }

  @Override
  public void onComplete()
  {
    // Three failure shapes are told apart: no response at all, a response without an encrypted
    // payload, and a payload that cannot be decrypted.
    if (this.response != null)
      if (!TextUtils.isEmpty(this.response.enMsg))
      {
        String encStr = this.response.enMsg;
        CompareResult responseData;
        try
        {
          // A null result is turned into an exception so it takes the same error path as a
          // decryption error.
          responseData = CryptoHelper.getInstance().decrypt(encStr, CompareResult.class, this.uploadCallback.decryptKey);
          if (responseData == null)
            throw new IllegalStateException("decrypted result is null");
        }
        catch (Exception e)
        {
          e.printStackTrace();
          WLogger.i(FaceVerifyFragment.TAG, "Compare Result decry failed！" + e.getMessage());
          // Decryption failure gets error code "11002". Sign and risk info are cleared so values
          // from an earlier attempt do not remain.
          FaceVerifyFragment.setErrorCode(this.uploadCallback.fragment, "11002");
          FaceVerifyFragment.setErrorMsg(this.uploadCallback.fragment, "Compare Result decry failed！ " + e.getLocalizedMessage());
          FaceVerifyFragment.setSign(this.uploadCallback.fragment, null);
          FaceVerifyFragment.setRiskInfo(this.uploadCallback.fragment, null);
          Properties props = new Properties();
          props.setProperty("enKey", this.uploadCallback.encryptKey);
          WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "faceservice_data_serialize_decry_fail", FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), props);
          WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_server_error", FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), null);
          // The domain is set after both analytics events, and the method returns without touching
          // the scores or the retry value.
          FaceVerifyFragment.setErrorDomain(this.uploadCallback.fragment, "WBFaceErrorDomainCompareServer");
          return;
        }
        // The numeric code is stored as a string; a code of 0 becomes "0" and leads to the success
        // branch below.
        FaceVerifyFragment.setErrorCode(this.uploadCallback.fragment, String.valueOf(responseData.code));
        FaceVerifyFragment.setErrorMsg(this.uploadCallback.fragment, responseData.msg);
        WLogger.i(FaceVerifyFragment.TAG, "Reflect Mode upload success! faceCode:" + FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) + "; faceMsg:" + FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment) + "; retry=" + responseData.retry);
        String serverRetry = responseData.retry;
        // Retry is only overwritten when the server sent one; otherwise the fragment keeps its
        // current value.
        if (serverRetry != null)
          FaceVerifyFragment.setRetry(this.uploadCallback.fragment, serverRetry);
        FaceVerifyFragment.setSign(this.uploadCallback.fragment, responseData.sign);
        FaceVerifyFragment.setLiveRate(this.uploadCallback.fragment, responseData.liveRate);
        FaceVerifyFragment.setSimilarity(this.uploadCallback.fragment, responseData.similarity);
        // Missing scores are replaced with a fixed placeholder string, so live rate and similarity
        // are never null after this point.
        if (FaceVerifyFragment.getLiveRate(this.uploadCallback.fragment) == null)
          FaceVerifyFragment.setLiveRate(this.uploadCallback.fragment, "分数为空");
        if (FaceVerifyFragment.getSimilarity(this.uploadCallback.fragment) == null)
          FaceVerifyFragment.setSimilarity(this.uploadCallback.fragment, "分数为空");
        FaceVerifyFragment.setRiskInfo(this.uploadCallback.fragment, responseData.riskInfo);
        // Reads the code back from the fragment rather than from responseData, so it tests the
        // value the setter stored.
        if (FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) != null)
        {
          if (FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment).equals("0"))
          {
            WLogger.i(FaceVerifyFragment.TAG, "Reflect Mode verify success! sign=" + responseData.sign);
            WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_response", null, null);
            FaceVerifyFragment.onVerifySuccess(this.uploadCallback.fragment);
          }
          else
          {
            WLogger.i(FaceVerifyFragment.TAG, "Reflect Mode verify failed!");
            // The analytics message joins the code and message with "+"; for example, code "1001"
            // and message "fail" give "1001+fail".
            WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_server_error", FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) + "+" + FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), null);
            FaceVerifyFragment.setErrorDomain(this.uploadCallback.fragment, "WBFaceErrorDomainCompareServer");
          }
        }
        else
        {
          // Handles a stored null code by writing code "51200", so the analytics line below
          // reports that code.
          WLogger.e(FaceVerifyFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
          FaceVerifyFragment.setErrorCode(this.uploadCallback.fragment, "51200");
          FaceVerifyFragment.setErrorMsg(this.uploadCallback.fragment, "Reflect Mode upload failed! faceCode is null!");
          WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_server_error", FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) + "+" + FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), null);
          FaceVerifyFragment.setErrorDomain(this.uploadCallback.fragment, "WBFaceErrorDomainCompareServer");
        }
      }
      else
      {
        // The server's code, msg and debugMsg are joined by commas into both the log line and the
        // error message.
        WLogger.i(FaceVerifyFragment.TAG, "upload failed,enMsg is null！" + this.response.code + "," + this.response.msg + "," + this.response.debugMsg);
        FaceVerifyFragment.setErrorCode(this.uploadCallback.fragment, "51200");
        FaceVerifyFragment.setErrorMsg(this.uploadCallback.fragment, "upload failed!enMsg is null！" + this.response.code + "," + this.response.msg + "," + this.response.debugMsg);
        FaceVerifyFragment.setSign(this.uploadCallback.fragment, null);
        FaceVerifyFragment.setRiskInfo(this.uploadCallback.fragment, null);
        WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_server_error", FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) + "+" + FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), null);
        FaceVerifyFragment.setErrorDomain(this.uploadCallback.fragment, "WBFaceErrorDomainCompareServer");
      }
    else {
      // No response object at all: handled like the empty-payload case with code "51200" but a
      // different message.
      WLogger.i(FaceVerifyFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
      FaceVerifyFragment.setErrorCode(this.uploadCallback.fragment, "51200");
      FaceVerifyFragment.setErrorMsg(this.uploadCallback.fragment, "Reflect Mode upload failed! baseResponse is null！");
      FaceVerifyFragment.setSign(this.uploadCallback.fragment, null);
      FaceVerifyFragment.setRiskInfo(this.uploadCallback.fragment, null);
      WBAnalytics.init(this.uploadCallback.fragment.getActivity(), "facepage_upload_server_error", FaceVerifyFragment.getFaceCode(this.uploadCallback.fragment) + "+" + FaceVerifyFragment.getFaceMsg(this.uploadCallback.fragment), null);
      FaceVerifyFragment.setErrorDomain(this.uploadCallback.fragment, "WBFaceErrorDomainCompareServer");
    }
  }
}
