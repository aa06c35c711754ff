/*
 * Shares content to QQ through the Tencent SDK. share stores the caller's IShareListener,
 * buildBundle turns the content into the SDK Bundle, and shareToQQ is called with uiListener, a
 * QQShareListener that forwards SDK callbacks to that stored listener. onActivityResult passes
 * returned data to Tencent.handleResultData with the same uiListener. Every problem found while
 * building the bundle is reported to the stored listener as SHARE_ARCH, and no SDK call is made.
 */
package app.share.qq

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.yy.mobile.util.log.Logger2
import app.share.ShareCommonUtil
import app.share.ShareHandler
import app.share.media.ShareMediaFile
import app.share.media.ShareMediaImages
import app.util2.AppContextHolder
import com.tencent.connect.common.Constants
import com.tencent.tauth.Tencent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent

open class QQShare(override val product: ShareProduct) : ShareHandler(product) {

  companion object {
    private const val TAG = "QQShare"
  }

  /**
   * Created once while the object is constructed, and reused by subclasses.
   */
  var tencent: Tencent? = createTencent()
    private set
  private val uiListener = QQShareListener(this)
  internal var shareListener: IShareListener? = null

  /**
   * The app id resource decides the source. If CONSUMER_KEY resolves to the empty default, both
   * app id and authorities come from QQConfig. Otherwise both come from resources, so a resource
   * app id is paired with the resource authorities even when that value is empty.
   */
  fun createTencent(): Tencent {
    Logger2.i(TAG, "init qq api")
    val appId = ShareCommonUtil.getStringResource(
      AppContextHolder.getAppContext(), "com.tencent.mobileqq.CONSUMER_KEY", ""
    )
    val authorities = ShareCommonUtil.getStringResource(
      AppContextHolder.getAppContext(), "com.tencent.mobileqq.AUTHORITIES_KEY", ""
    )
    return if (appId == "") {
      Tencent.createInstance(QQConfig.appId, AppContextHolder.getAppContext(), QQConfig.authorities)
    } else {
      Tencent.createInstance(appId, AppContextHolder.getAppContext(), authorities)
    }
  }

  override fun onDestroy() {
    shareListener = null
  }

  /**
   * Third- party sharing
   */
  override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
    // Stored before the bundle is built, because buildBundle reports its failures through this
    // field.
    shareListener = listener
    val bundle = buildBundle(content)
    if (bundle != null) {
      Logger2.i(TAG, "shareToQQ")
      tencent?.shareToQQ(activity, bundle, uiListener)
    } else {
      Logger2.i(TAG, "bundle is null, shareToQQ fail")
    }
  }

  fun buildBundle(content: ShareMediaContent): Bundle? {
    val bundle = Bundle()
    bundle.putString("appName", "")
    // Defaults to 1, and putImage raises it to 5 when a local file image is attached.
    bundle.putInt("req_type", 1)
    if (content.media is ShareMediaFile) {
      val shareMediaFile = content.media as ShareMediaFile
      bundle.putString("title", content.title)
      bundle.putString("summary", content.descprition)
      bundle.putString("targetUrl", shareMediaFile.uri.toString())
    } else if (content.media is ShareMediaImages) {
      val shareMediaPhotos = content.media as ShareMediaImages
      // Only the first photo is used, and any others in the list are ignored.
      if (shareMediaPhotos.photos.isEmpty()) {
        shareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image empty"
          )
        )
        return null
      } else if (!isSupportedScheme(shareMediaPhotos.photos[0])) {
        shareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image uri scheme only support http/https/file"
          )
        )
        return null
      } else if (!putImage(shareMediaPhotos.photos[0], bundle)) {
        shareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image empty"
          )
        )
        return null
      }
      bundle.putString("title", content.title)
      bundle.putString("summary", content.descprition)
    } else if (content.media is ShareMixContent) {
      val mixContent = content.media as ShareMixContent
      bundle.putString("title", mixContent.text)
      bundle.putString("summary", content.descprition)
      bundle.putString("targetUrl", mixContent.contentUrl.toString())

      if (!isSupportedScheme(mixContent.image)) {
        shareListener?.onShareFail(
          product, ShareFailResult(
            ShareFailResult.FailType.SHARE_ARCH, 300003, "Image uri scheme only support http/https/file"
          )
        )
        return null
      }

      // The scheme was checked above, so a false result here means a file URI whose file is
      // missing. The bundle is still returned, with no image key and req_type 1.
      putImage(mixContent.image, bundle)
    } else {
      shareListener?.onShareFail(
        product, ShareFailResult(
          ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported type"
        )
      )
      return null
    }
    return bundle
  }

  @Suppress("BooleanMethodIsAlwaysInverted")
  fun putImage(uri: Uri, bundle: Bundle): Boolean {
    return if (uri.scheme == "http" || uri.scheme == "https") {
      Logger2.d(TAG, "hasImage $uri")
      bundle.putString(imageKey(uri.toString()), uri.toString())
      true
    } else if (uri.scheme != "file") {
      false
    } else {
      Logger2.d(TAG, "hasImage $uri")
      val file = ShareCommonUtil.instance.uriToFile(uri)
      if (file == null || !file.exists()) {
        return false
      }
      Logger2.d(TAG, "hasImage ${file.absolutePath}")
      bundle.putString(imageKey(uri.toString()), file.absolutePath)
      bundle.putInt("req_type", 5)
      true
    }
  }

  fun imageKey(imageUrl: String): String {
    return if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
      "imageUrl"
    } else {
      "imageLocalUrl"
    }
  }

  @Suppress("UNUSED_PARAMETER", "unused")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
    // Returns true for the QQ share request code even when handling throws. In that case the
    // failure is reported as NATIVE_SDK 100001.
    return if (requestCode == Constants.REQUEST_QQ_SHARE) {
      try {
        Tencent.handleResultData(data, uiListener)
      } catch (e: Exception) {
        Logger2.e(TAG, "QQ share fail", e)
        shareListener?.onShareFail(
          product,
          ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 100001, "QQ share fail")
        )
      }
      true
    } else {
      false
    }
  }

  /**
   * Accepts only http, https and file, compared exactly, and a URI with no scheme is rejected.
   */
  fun isSupportedScheme(uri: Uri): Boolean {
    return if (uri.scheme == "http" || uri.scheme == "https") {
      true
    } else uri.scheme == "file"
  }

}
