package tv.athena.share.impl.copy

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.share.ShareHandler
import app.share.media.ShareMediaLink
import app.share.media.ShareMediaTextOnly
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent

/**
 * "Copy link": puts the shared link, or the shared text when there is no link, on the clipboard.
 * Content with neither fails with 300004.
 */
class CopyShare(override val product: ShareProduct) : ShareHandler(product) {

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        val text = when (val media = content.media) {
            is ShareMediaLink -> media.uri?.toString()
            is ShareMediaTextOnly -> media.text
            is ShareMixContent -> media.contentUrl.toString().ifBlank { media.text }
            else -> content.linkUrl.ifBlank { content.webUrl }
        }
        if (text.isNullOrBlank()) {
            listener.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "nothing to copy")
            )
            return
        }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(content.title, text))
        listener.onShareSuccess(product)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun onDestroy() {
    }
}
