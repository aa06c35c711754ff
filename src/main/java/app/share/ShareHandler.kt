/*
 * Base class for a per-product share handler. Subclasses start a share and report to the listener,
 * return a Boolean from onActivityResult, and release state in onDestroy.
 */
package app.share

import android.app.Activity
import android.content.Intent
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

abstract class ShareHandler(open val product: ShareProduct) {

    abstract fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    abstract fun onDestroy()

}
