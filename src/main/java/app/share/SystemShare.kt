/*
 * Shares through the Android chooser. The intent from ShareIntents, not restricted to any package,
 * is wrapped in a chooser and started for a result.
 */
package app.share

import android.app.Activity
import android.content.Intent
import com.yy.mobile.util.log.Logger2
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

class SystemShare(override val product: ShareProduct) : ShareHandler(product) {

    private val logTag = "SystemShare"

    /**
     * Marks results that belong to this handler; onActivityResult claims only results carrying
     * this code.
     */
    private val requestCode = 0xc000
    override fun share(
        activity: Activity,
        listener: IShareListener,
        content: ShareMediaContent
    ) {
        val intent = ShareIntents.buildIntent(content, "")
        if (intent == null) {
            val failResult = ShareFailResult(
                ShareFailResult.FailType.SHARE_ARCH,
                300004,
                "unsupported share type"
            )
            listener.onShareFail(product, failResult)
            return
        }

        // A null extInfo gives an empty chooser title.
        val shareIntent = Intent.createChooser(intent, content.extInfo ?: "")
        if (shareIntent == null) {
            // This failure uses code 300005, which ShareManager counts as a cancel rather than a
            // failure.
            val failResult = ShareFailResult(
                ShareFailResult.FailType.SHARE_ARCH,
                300005,
                "not app to deal with share"
            )
            listener.onShareFail(product, failResult)
            return
        }
        activity.startActivityForResult(shareIntent, requestCode)
        // Success is reported as soon as the chooser is launched, without waiting for the result.
        listener.onShareSuccess(product)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (this.requestCode == requestCode) {
            // The result is only logged and claimed; resultCode is not used to judge the outcome.
            Logger2.debug(logTag, "handleActivityResult resultCode $resultCode, data: $data")
            return true
        }
        return false
    }

    override fun onDestroy() {
    }

}
