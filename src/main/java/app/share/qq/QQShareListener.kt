/*
 * Adapts Tencent SDK callbacks for QQShare to its stored IShareListener: completion becomes a
 * success, an error becomes a NATIVE_SDK 100001 failure and a cancel becomes a SHARE_ARCH 300005
 * failure. The listener is read at callback time, so nothing is reported after QQShare.onDestroy
 * clears it.
 */
package app.share.qq

import com.yy.mobile.util.log.Logger2
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import tv.athena.share.api.ShareFailResult

class QQShareListener(private val qqShare: QQShare) :
  DefaultUiListener() {
  override fun onError(error: UiError?) {
    Logger2.i(
        "QQShare", "share qq error errorCode=${error?.errorCode}, message:${error?.errorMessage}," +
        " detail:${error?.errorDetail}"
    )

    qqShare.shareListener?.onShareFail(
      qqShare.product,
      ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "share qq fail. onWbShareFail")
    )
  }

  override fun onComplete(response: Any?) {
    qqShare.shareListener?.onShareSuccess(qqShare.product)
  }

  override fun onCancel() {
    qqShare.shareListener?.onShareFail(
      qqShare.product,
      ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "share qq cancel.")
    )
  }


}
