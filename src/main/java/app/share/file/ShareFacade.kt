/*
 * Static entry point that sends a share request for a chosen product to the held IShare. While
 * shareApi is null, the call does nothing and no listener callback fires.
 */
package app.share.file

import android.app.Activity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent

object ShareFacade {

    var shareApi: IShare? = null

    /**
     * 调用者指定隶属的分享平台,启动分享
     */
    @JvmStatic
    fun share(
        activity: Activity,
        product: ShareProduct,
        content: ShareMediaContent,
        shareListener: IShareListener
    ) {
        shareApi?.share(activity, product, content, shareListener)
    }

}
