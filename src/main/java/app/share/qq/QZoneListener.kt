/*
 * Forwards Tencent SDK callbacks for a QZoneShareChannel to its qzoneShareListener, read at each
 * callback, so nothing is sent once onDestroy clears it. Completion reports success and ignores
 * the response. An error is logged with its code, message and detail, then reported as NATIVE_SDK
 * 100001. A cancel is reported as SHARE_ARCH 300005.
 */
package app.share.qq

import com.yy.mobile.util.log.Logger2
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import tv.athena.share.api.ShareFailResult

class QZoneListener(private val qzoneShare: QZoneShareChannel) :
  DefaultUiListener() {

  override fun onError(error: UiError?) {
    Logger2.i(
        "QZoneShare", "share qzone error errorCode=${error?.errorCode}, message:${error?.errorMessage}," +
        " detail:${error?.errorDetail}"
    )

    qzoneShare.qzoneShareListener?.onShareFail(
      qzoneShare.product,
      ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "share qzone fail. onWbShareFail")
    )
  }

  override fun onComplete(response: Any?) {
    qzoneShare.qzoneShareListener?.onShareSuccess(qzoneShare.product)
  }

  override fun onCancel() {
    qzoneShare.qzoneShareListener?.onShareFail(
      qzoneShare.product,
      ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "share qzone cancel.")
    )
  }

}
