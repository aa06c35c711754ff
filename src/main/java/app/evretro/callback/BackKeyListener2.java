/*
 * Turns a release of the back key on the face result screen into the final verification result for
 * the caller, then closes the activity. The fragment's clicked flag makes the handler act only
 * once, and later back presses fall through. The upload-success flag chooses between two results.
 * A success result carries the order number, sign, live rate, risk info and similarity. A failure
 * result carries the same fields plus a WbFaceError built from the fragment's face code and
 * message. Both paths mark the controller's verification finished and then notify its result
 * listener, if one is set.
 */
package app.evretro.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceResultFragment;

/**
 * Key listener bound to one result fragment; all the state it reads and writes lives on that
 * fragment.
 */
public class BackKeyListener2
  implements View.OnKeyListener
{
  public final FaceResultFragment fragment;

  public BackKeyListener2(FaceResultFragment faceResultFragment)
  {
    this.fragment = faceResultFragment;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event)
  {
    // handle the back key release only once
    if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK) && (!FaceResultFragment.isClicked(this.fragment)))
    {
      // Set before any other work, so a second back release is ignored once this one has started.
      FaceResultFragment.setClicked(this.fragment, true);
      if (FaceResultFragment.isUploadVerifySuccess(this.fragment))
      {
        FaceResultFragment.getFaceController(this.fragment).setVerifyFinished(true);
        if (FaceResultFragment.getFaceController(this.fragment).getResultListener() != null)
        {
          WbFaceVerifyResult authResult = new WbFaceVerifyResult();
          authResult.setIsSuccess(true);
          authResult.setOrderNo(FaceResultFragment.getFaceController(this.fragment).getOrderId());
          authResult.setSign(FaceResultFragment.getSign(this.fragment));
          authResult.setLiveRate(FaceResultFragment.getLiveRate(this.fragment));
          authResult.setRiskInfo(FaceResultFragment.getRiskInfo(this.fragment));
          authResult.setSimilarity(FaceResultFragment.getSimilarity(this.fragment));
          authResult.setError(null);
          FaceResultFragment.getFaceController(this.fragment).getResultListener().onFinish(authResult);
        }
        // With no activity there is nothing to finish, so the key is consumed; the listener has
        // already been told of the success.
        if (this.fragment.getActivity() == null)
          return true;
      }
      else
      {
        // Here the activity check comes first, so with no activity the failure result is not
        // delivered and verification is not marked finished.
        if (this.fragment.getActivity() == null)
          return true;
        FaceResultFragment.getFaceController(this.fragment).setVerifyFinished(true);
        if (FaceResultFragment.getFaceController(this.fragment).getResultListener() != null)
        {
          WbFaceVerifyResult authResult = new WbFaceVerifyResult();
          authResult.setIsSuccess(false);
          authResult.setOrderNo(FaceResultFragment.getFaceController(this.fragment).getOrderId());
          authResult.setSign(FaceResultFragment.getSign(this.fragment));
          authResult.setLiveRate(FaceResultFragment.getLiveRate(this.fragment));
          authResult.setRiskInfo(FaceResultFragment.getRiskInfo(this.fragment));
          authResult.setSimilarity(FaceResultFragment.getSimilarity(this.fragment));
          WbFaceError authErrorInfo = new WbFaceError();
          // Codes "51100" and "51200" go to the network domain with the localized request-failure
          // text as description; any other code goes to the server domain with the server message
          // as description. For example, code "51200" gives domain WBFaceErrorDomainCompareNetwork
          // and a description from wbcf_request_fail.
          if ((FaceResultFragment.getFaceCode(this.fragment).equals("51100")) || (FaceResultFragment.getFaceCode(this.fragment).equals("51200")))
          {
            authErrorInfo.setDomain("WBFaceErrorDomainCompareNetwork");
            authErrorInfo.setCode(FaceResultFragment.getFaceCode(this.fragment));
            authErrorInfo.setDesc(this.fragment.getStringById(R.string.wbcf_request_fail));
          }
          else
          {
            authErrorInfo.setDomain("WBFaceErrorDomainCompareServer");
            authErrorInfo.setCode(FaceResultFragment.getFaceCode(this.fragment));
            authErrorInfo.setDesc(FaceResultFragment.getFaceMsg(this.fragment));
          }
          // The reason is always the raw face message, whichever domain was chosen.
          authErrorInfo.setReason(FaceResultFragment.getFaceMsg(this.fragment));
          authResult.setError(authErrorInfo);
          FaceResultFragment.getFaceController(this.fragment).getResultListener().onFinish(authResult);
        }
      }
      // Reached on both paths when the activity exists; returning true consumes the key so the
      // default back handling does not also run.
      this.fragment.getActivity().finish();
      return true;
    }
    // Key downs, other keys and presses after the first are left to the view's default handling.
    return false;
  }
}
