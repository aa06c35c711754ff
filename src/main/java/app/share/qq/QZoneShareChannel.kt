/*
 * Shares content to QZone, reusing the tencent instance QQShare creates but keeping its own caller
 * listener and a QZoneListener for SDK callbacks. share stores the listener and builds the bundle
 * with buildQzoneBundle. For image media it first calls shareViaReflection and uses shareToQzone
 * only when that returns false, while other media go straight to shareToQzone. onActivityResult
 * routes QZone results to the same QZoneListener. Images are stored under imageUrl as a one-item
 * string list.
 */
package app.share.qq

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yy.mobile.util.log.Logger2
import app.share.ShareCommonUtil
import app.share.media.ShareMediaFile
import app.share.media.ShareMediaImages
import com.tencent.connect.common.Constants
import com.tencent.connect.share.QzoneShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent

class QZoneShareChannel(override val product: ShareProduct) : QQShare(product) {

  companion object {
    private const val TAG = "QQShare"
  }

  /**
   * Kept separate from the inherited shareListener; QZoneListener and this class's failure reports
   * use only this field.
   */
  internal var qzoneShareListener: IShareListener? = null
  private val uiListener: IUiListener = QZoneListener(this)

  override fun onDestroy() {
    qzoneShareListener = null
  }

  /**
   * Third- party sharing
   */
  override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
    qzoneShareListener = listener
    val bundle = buildQzoneBundle(content)
    if (bundle != null) {
      Logger2.i(TAG, "shareToQzone")

      // images go through QzoneShare's non-public share method via reflection first
      val shared = if (content.media is ShareMediaImages) {
        shareViaReflection(activity, bundle, uiListener)
      } else false

      // A false result covers both non-image media and any exception in the reflective path.
      if (!shared) {
        tencent?.shareToQzone(activity, bundle, uiListener)
      }
    } else {
      Logger2.i(TAG, "bundle is null, shareToQzone fail")
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun shareViaReflection(activity: Activity, bundle: Bundle, uiListener: IUiListener): Boolean {
    // Reads the declared field a of the tencent instance, casts it to com.tencent.connect.auth.c,
    // builds a QzoneShare from its b() result, and invokes QzoneShare's declared method b with the
    // activity, bundle and listener. Any exception along the way, such as a missing member, a
    // failed cast or a null tencent, is logged and yields false. A true result only means the call
    // returned; the share's outcome still arrives through uiListener.
    return try {
      val tencentMemory = Tencent::class.java.getDeclaredField("a").apply {
        isAccessible = true
      }
      val authMemory = tencentMemory.get(tencent) as com.tencent.connect.auth.c
      val shareObj = QzoneShare(activity, authMemory.b())

      val qzoneClazz = Class.forName("com.tencent.connect.share.QzoneShare")
      val uiListenerClazz = Class.forName("com.tencent.tauth.IUiListener")
      val shareMethod = qzoneClazz.getDeclaredMethod(
        "b", Activity::class.java, Bundle::class.java, uiListenerClazz
      ).apply {
        isAccessible = true
      }
      shareMethod.invoke(shareObj, activity, bundle, uiListener)
      true
    } catch (e: Exception) {
      Logger2.e(TAG, "shareImageToQzone err: ${e.message}")
      false
    }
  }

  private fun buildQzoneBundle(content: ShareMediaContent): Bundle? {
    val bundle = Bundle()
    bundle.putString("appName", "")
    bundle.putInt("req_type", 0)
    // Starts as an empty list so the key is always present, and putQzoneImage replaces it with a
    // one-item list.
    bundle.putStringArrayList("imageUrl", arrayListOf())
    if (content.media is ShareMediaFile) {
      val shareMediaFile = content.media as ShareMediaFile
      bundle.putString("title", content.title)
      bundle.putString("summary", content.descprition)
      // Only file media also carries the description under share_qq_ext_str.
      bundle.putString("share_qq_ext_str", content.descprition)
      bundle.putString("targetUrl", shareMediaFile.uri.toString())
    } else if (content.media is ShareMediaImages) {
      val shareMediaPhotos = content.media as ShareMediaImages
      if (shareMediaPhotos.photos.isEmpty()) {
        qzoneShareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image empty"
          )
        )
        return null
      } else if (!isAllowedImageUri(shareMediaPhotos.photos[0])) {
        qzoneShareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image uri scheme only support http/https/file"
          )
        )
        return null
      } else if (!putQzoneImage(shareMediaPhotos.photos[0], bundle)) {
        qzoneShareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image empty"
          )
        )
        return null
      }
      bundle.putString("title", content.title)
      bundle.putString("summary", content.descprition)
      bundle.putInt("req_type", 0)
    } else if (content.media is ShareMixContent) {
      val shareMixContent = content.media as ShareMixContent
      bundle.putString("title", shareMixContent.text)
      bundle.putString("summary", content.descprition)
      bundle.putString("targetUrl", shareMixContent.contentUrl.toString())

      if (!isAllowedImageUri(shareMixContent.image)) {
        qzoneShareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image uri scheme only support http/https/file"
          )
        )
        return null
      }

      // req_type becomes 1 only when the image was attached. A file URI whose file is missing
      // leaves req_type at 0, and the share goes ahead without an image.
      if (putQzoneImage(shareMixContent.image, bundle)) {
        bundle.putInt("req_type", 1)
      }
    } else {
      qzoneShareListener?.onShareFail(
        product, ShareFailResult(
          ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported type"
        )
      )

      return null
    }
    return bundle
  }

  @Suppress("BooleanMethodIsAlwaysInverted")
  private fun putQzoneImage(uri: Uri, bundle: Bundle): Boolean {
    // Stores the URL itself for http or https, or the absolute path for an existing file, and
    // never changes req_type. Any other scheme, or a missing file, returns false and leaves
    // imageUrl as it was.
    return if (uri.scheme == "http" || uri.scheme == "https") {
      bundle.putStringArrayList("imageUrl", arrayListOf(uri.toString()))
      true
    } else if (uri.scheme != "file") {
      false
    } else {
      val file = ShareCommonUtil.instance.uriToFile(uri)
      if (file == null || !file.exists()) {
        return false
      }
      bundle.putStringArrayList("imageUrl", arrayListOf(file.absolutePath))
      true
    }
  }

  @Suppress("UNUSED_PARAMETER", "unused")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
    // Handles only the QZone request code, and returns true for it even when handling throws. In
    // that case the failure is reported as NATIVE_SDK 100001.
    return if (requestCode == Constants.REQUEST_QZONE_SHARE) {
      try {
        Tencent.handleResultData(data, uiListener)
      } catch (e: Exception) {
        Logger2.e("QZoneShare", "QZone share fail", e)
        qzoneShareListener?.onShareFail(
          product,
          ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "QZone share fail")
        )
      }
      true
    } else {
      false
    }
  }

  /**
   * Applies the same rule as isSupportedScheme: only exact http, https or file schemes pass.
   */
  private fun isAllowedImageUri(uri: Uri): Boolean {
    return if (uri.scheme == "http" || uri.scheme == "https") {
      true
    } else uri.scheme == "file"
  }

}
