/*
 * Builds a WeChat open SDK send-message request from a share payload, hands it to ThirdPartyFacade
 * and reports the outcome to an IShareListener. share checks that WeChat is installed. shareMedia
 * then picks a branch by the media's runtime type and fills a WXMediaMessage. Every branch
 * finishes through sendRequest, which stamps the subclass's scene and calls back, or through an
 * error message. Image branches send the request from inside the thumbnail loader's callback. The
 * listener lives on the instance and is read by ThirdPartyCallback when results arrive, so a later
 * share call replaces the listener that earlier results reach.
 */
package app.share.wechat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

import app.share.ShareCommonUtil
import app.share.ShareHandler
import app.share.media.ShareMediaFile
import app.share.media.ShareMediaImages
import app.share.media.ShareMediaLink
import app.share.media.ShareMediaTextOnly
import com.yy.mobile.util.log.Logger
import thirdparty.facade.ThirdPartyFacade

import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.MiniProgramContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * Shares [ShareMediaContent] to WeChat through the WeChat open SDK.
 */
@Suppress("SameParameterValue")
open class WeChatShare internal constructor(override val product: ShareProduct) : ShareHandler(product) {
    companion object {
        private const val TAG = "WeChatShare"
    }

    /**
     * One callback per handler, reused by every share call; it reads listener and product from
     * this handler when WeChat answers.
     */
    private val callback: ThirdPartyCallback = ThirdPartyCallback(this)
    /**
     * Set on each share call and cleared by onDestroy; ThirdPartyCallback uses safe calls, so
     * results arriving after onDestroy are dropped.
     */
    internal var listener: IShareListener? = null
    /**
     * Default scene 0; subclasses override it, and sendRequest reads it each time a request is
     * built.
     */
    internal open val scene = 0 //WXSceneSession

    override fun onDestroy() {
        listener = null
    }

    /**
     * Returns false for every request; outcomes reach the listener through ThirdPartyCallback
     * instead of activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    override fun share(
        activity: Activity,
        listener: IShareListener,
        content: ShareMediaContent
    ) {
        // Stored before any check so both the not-installed failure and later results reach this
        // listener.
        this.listener = listener
        // 先检测是不是安装了微信。
        if (!ShareCommonUtil.isPackageInstalled("com.tencent.mm")) {
            // A missing WeChat fails with 300001, and no request is built.
            this.listener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "wechat has not installed."))
        } else {
            // The lambda receives either an error message or a request; sendRequest always
            // supplies a non-null request with a null error.
            shareMedia(activity, content) { request, message ->
                if (!TextUtils.isEmpty(message)) {
                    // A non-empty message, such as "photos is empty", fails with code 100001
                    // carrying that text.
                    this.listener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 100001, message!!))
                } else {
                    // A null request with an empty or null message also ends here: a
                    // FileNotFoundException whose message is null yields code 300004, not 100001.
                    if (request?.checkArgs() == true) {
                        // Registered before the SDK call so the result is routed to
                        // ThirdPartyCallback, which removes it again.
                        ThirdPartyFacade.setEventListener(callback)
                        ThirdPartyFacade.thirdPartyBySdkApi(activity, ThirdPartyProduct.WECHAT, request)
                    } else {
                        this.listener?.onShareFail(product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "Unsupported share content."))
                    }
                }
            }
        }
    }


    /**
     * Completes a request synchronously: it stamps scene and message, then calls back with the
     * request and a null error.
     */
    private fun sendRequest(
        request: SendMessageToWX.Req,
        msg: WXMediaMessage,
        callback: (req: BaseReq?, error: String?) -> Unit
    ) {
        request.scene = scene
        request.message = msg
        callback(request, null)
    }

    /**
     * Builds the WeChat request for each kind of share media.
     */
    private fun shareMedia(
        activity: Activity,
        media: ShareMediaContent,
        callback: (req: BaseReq?, error: String?) -> Unit
    ) {
        // Title and description are set once here and kept by every branch, including those that
        // end up without a media object.
        val request = SendMessageToWX.Req()
        val msg = WXMediaMessage().apply {
            title = media.title
            description = media.descprition
        }

        val content = media.media
        when (content){
                is ShareMediaLink -> {
                // The link's uri string becomes the page URL; the thumbnail, if present, is scaled
                // to at most 120 on its longer side.
                val webpage = WXWebpageObject().apply {
                    webpageUrl = content.uri.toString()
                }
                msg.mediaObject = webpage
                setThumbnail(msg, media.thumbnail, 120)
                request.transaction = appendTimestamp("webpage")
                sendRequest(request, msg, callback)
            }

                is ShareMediaTextOnly -> { //分享文本
                // Plain text takes no thumbnail.
                val textObject = WXTextObject().apply {
                    text = content.text
                }
                request.transaction = appendTimestamp("text")
                msg.mediaObject = textObject
                sendRequest(request, msg, callback)
            }

                is ShareMediaImages -> {
                Logger.info(TAG, "sharePhotoContent")
                // An empty photo list is reported as an error message instead of a request.
                if (content.photos.isEmpty()) {
                    Logger.info(TAG, "photos is empty")
                    callback(null, "photos is empty")
                    return
                }

                try {
                    // Only the first photo is shared; the rest are ignored.
                    val uri = content.photos[0]
                    // Read access is granted before the request is sent, since the request may
                    // carry this uri as imagePath.
                    grantWeChatUriPermission(activity, uri)
                    // The same loaded bitmap becomes the image data and, rescaled to at most 120
                    // on its longer side, the thumbnail.
                    ShareCommonUtil.loadThumbnailAsync(uri, 1000) {
                        Logger.info(TAG, "uri: $uri, thumbnail " + if (it != null) "not null" else "is null")
                        // If loading yields null, the request is still sent with only title and
                        // description.
                        it?.let {
                            val imgObj = WXImageObject(it)
                            // For non-http(s) uris the uri string is also passed as imagePath;
                            // remote images travel only as bitmap data.
                            if (uri.scheme != "https" && uri.scheme != "http") {
                                imgObj.imagePath = uri.toString()
                            }
                            request.transaction = appendTimestamp("img")
                            setThumbnail(msg, it, 120)
                            msg.mediaObject = imgObj
                        }
                        sendRequest(request, msg, callback)
                    }
                } catch (e: Exception) {
                    Logger.exception(TAG, "parse image fail", e)
                    // Anything thrown while starting the load still sends the request, without a
                    // media object.
                    sendRequest(request, msg, callback)
                }
            }

                is ShareMixContent -> {
                // Permission is granted whenever an image is present, whichever of the three cases
                // below is taken.
                if (content.image.toString().isNotBlank()) grantWeChatUriPermission(activity, content.image)
                // Mix content picks one case: with no image and no link it shares the text, with a
                // link it shares a webpage, and with only an image it shares the image.
                if (content.image.toString().isBlank() && content.contentUrl.toString().isBlank()) {
                    val textObject = WXTextObject().apply {
                        text = content.text
                    }
                    request.transaction = appendTimestamp("text")
                    msg.mediaObject = textObject
                    sendRequest(request, msg, callback)
                } else if (content.contentUrl.toString().isNotBlank()) {
                    val webpage = WXWebpageObject().apply {
                        webpageUrl = content.contentUrl.toString()
                    }
                    msg.mediaObject = webpage
                    // An explicit thumbnail takes priority over loading the image.
                    if (media.thumbnail != null) {
                        Logger.info(TAG, "ShareMixContent user cover")
                        setThumbnail(msg, media.thumbnail, 120)
                        sendRequest(request, msg, callback)
                    } else {
                        // Otherwise the image is loaded with argument 150 and scaled down to 120
                        // as the webpage thumbnail; a null load just leaves the thumbnail out.
                        if (content.image.toString().isNotBlank()) {
                            Logger.info(TAG, "ShareMixContent user image")
                            try {
                                ShareCommonUtil.loadThumbnailAsync(content.image, 150) {
                                    if (it != null) {
                                        setThumbnail(msg, it, 120)
                                    }
                                    request.transaction = appendTimestamp("webpage")
                                    sendRequest(request, msg, callback)
                                }
                            } catch (e: Exception) {
                                Logger.exception(TAG, "parse image fail", e)
                                request.transaction = appendTimestamp("webpage")
                                sendRequest(request, msg, callback)
                            }
                        } else {
                            request.transaction = appendTimestamp("webpage")
                            sendRequest(request, msg, callback)
                        }
                    }
                } else {
                    try {
                        // Here imagePath is always set, with no scheme check unlike the photo
                        // branch; a null bitmap sends the request without media.
                        ShareCommonUtil.loadThumbnailAsync(content.image, 150) {
                            it?.let {
                                val imgObj = WXImageObject(it).apply {
                                    imagePath = content.image.toString()
                                }
                                request.transaction = appendTimestamp("img")
                                setThumbnail(msg, it, 120)
                                msg.mediaObject = imgObj
                            }
                            sendRequest(request, msg, callback)
                        }
                    } catch (e: Exception) {
                        Logger.exception(TAG, "fetchBitmapByUri fail", e)
                        sendRequest(request, msg, callback)
                    }
                }
            }

                is MiniProgramContent -> {
                // Fields map from the generic content: uri to webpageUrl, title to userName,
                // summary to path and type to miniprogramType.
                val miniProgramObj = WXMiniProgramObject().apply {
                    webpageUrl = content.uri.toString()
                    userName = content.title
                    path = content.summary
                    miniprogramType = content.type
                    this.withShareTicket = true
                }
                // Mini program thumbnails use a 200 limit instead of 120.
                setThumbnail(msg, media.thumbnail, 200)
                request.transaction = appendTimestamp("miniprogram")
                msg.mediaObject = miniProgramObj
                sendRequest(request, msg, callback)
            }
            is ShareMediaFile -> {
                val fileObj = WXFileObject()
                try {
                    // The whole file is copied into memory in 1024-byte reads; a null uri or null
                    // stream throws NullPointerException, which neither catch below handles, so it
                    // propagates out of share.
                    activity.contentResolver.openInputStream(content.uri!!)?.use {
                        val out = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        var len = it.read(buffer)
                        while (len != -1) {
                            out.write(buffer, 0, len)
                            len = it.read(buffer)
                        }
                        fileObj.fileData = out.toByteArray()
                    } ?: throw NullPointerException()
                } catch (e: FileNotFoundException) {
                    // Missing files and out-of-memory end the share through the error path; a null
                    // exception message becomes code 300004 in share.
                    Logger.error(TAG, "File not found")
                    callback(null, e.message)
                    return
                } catch (e: OutOfMemoryError) {
                    Logger.error(TAG, "Not enough memory")
                    callback(null, e.message)
                    return
                }
                request.transaction = appendTimestamp("file")
                msg.mediaObject = fileObj
                sendRequest(request, msg, callback)
            }

            else -> {
                // Unknown content types send a message with no media object, leaving the verdict
                // to checkArgs in share.
                sendRequest(request, msg, callback)
            }
        }
    }

    // THUMBNAIL_SIZE 120 WXMiniProgramObject 200
    // WeChat bitmap less than 32K
    private fun setThumbnail(msg: WXMediaMessage, bm: Bitmap?, maxSize: Int) {
        // A null bitmap leaves thumbData unset.
        bm?.let {
            val width: Int
            val height: Int
            val originWidth = it.width
            val originHeight = it.height
            // The longer side becomes maxSize and the other is scaled by integer division: 800x600
            // with 120 gives 120x90, 300x1000 gives 36x120, and a square gives 120x120.
            if (originWidth > originHeight) {
                width = maxSize
                height = maxSize * originHeight / originWidth
            } else {
                width = maxSize * originWidth / originHeight
                height = maxSize
            }
            val thmBitmap = Bitmap.createScaledBitmap(it, width, height, true)
            // The log only records the encoded size; nothing here enforces a limit.
            msg.thumbData = ShareCommonUtil.compressToPng(thmBitmap, true).apply {
                Logger.info(TAG, "this.thumbData.length > 32768 $size ")
            }
        }
    }

    /**
     * The transaction id is the type followed by the current milliseconds, so "text" at 12345
     * gives "text12345"; two calls in the same millisecond produce equal ids.
     */
    private fun appendTimestamp(type: String): String {
        return type + System.currentTimeMillis()
    }

    // Grants WeChat read access to the uri when the installed WeChat version is recent enough
    private fun grantWeChatUriPermission(context: Activity, contentUri: Uri) {
        // Both conditions must hold; otherwise the uri is passed on with no grant.
        if (ShareCommonUtil.getWeChatSdkVersion(context) >= 654314752 && ShareCommonUtil.isAndroidNOrLater) {
            context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

}
