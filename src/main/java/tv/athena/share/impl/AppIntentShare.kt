package tv.athena.share.impl

import android.app.Activity
import android.content.Intent
import app.share.ShareCommonUtil
import app.share.ShareHandler
import app.share.ShareIntents
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * Shares to one platform through its own app: an ACTION_SEND intent addressed to the app's
 * package. A missing app fails with 300001 and content that no intent carries with 300004;
 * success means the app was started.
 */
open class AppIntentShare(override val product: ShareProduct, private val packageName: String) : ShareHandler(product) {

    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        if (!ShareCommonUtil.isPackageInstalled(packageName)) {
            listener.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300001, "$packageName has not installed")
            )
            return
        }
        val intent = ShareIntents.buildIntent(content, packageName)
        if (intent == null) {
            listener.onShareFail(
                product,
                ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300004, "unsupported share type")
            )
            return
        }
        activity.startActivity(intent)
        listener.onShareSuccess(product)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun onDestroy() {
    }
}
