/*
 * Shares content to another installed app, named by the package in the content's extInfo. The
 * checks run in this order: missing name, package not installed, then no intent built. Each
 * failure reports a SHARE_ARCH result to the listener and stops. When all checks pass, the
 * activity is started.
 */
package app.share

import android.app.Activity
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

class ProductShareHandler(override val product: ShareProduct) : ShareHandler(product) {

    public override fun share(
        activity: Activity,
        listener: IShareListener,
        content: ShareMediaContent
    ) {
        // extInfo is read as the target package name; null or empty stops here with 300006.
        val pkgName = content.extInfo
        if (pkgName.isNullOrEmpty()) {
            listener.onShareFail(
                product,
                ShareFailResult(
                    ShareFailResult.FailType.SHARE_ARCH,
                    300006,
                    "not find extInfo in ShareMediaContent"
                )
            )

            return
        }
        // This runs before any intent is built, so a missing target fails with 300001 without
        // calling ShareIntents.
        val checkInstalled = ShareCommonUtil.isPackageInstalled(pkgName!!)
        if (!checkInstalled) {
            listener.onShareFail(
                product,
                ShareFailResult(
                    ShareFailResult.FailType.SHARE_ARCH,
                    300001,
                    "$pkgName has not installed"
                )
            )

            return
        }
        // A null intent means ShareIntents could not map this content to an intent, and it is
        // reported as 300004.
        val shareIntent = ShareIntents.buildIntent(content, pkgName!!)
        if (shareIntent == null) {
            listener.onShareFail(
                product,
                ShareFailResult(
                    ShareFailResult.FailType.SHARE_ARCH,
                    300004,
                    "unsupported share type"
                )
            )
            return
        }
        activity.startActivity(shareIntent)
        // Success is reported as soon as the activity is launched, not when the target app
        // finishes; onActivityResult below never consumes a result.
        listener.onShareSuccess(product)
    }

    override fun onDestroy() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

}
