/*
 * On cancel, notifies the app's listener first and then destroys the product's login.
 */
package thirdparty.impl

import tv.athena.thirdparty.api.ThirdPartyProduct

class CancelRunnable(val product: ThirdPartyProduct) : Runnable {
    override fun run() {
        ThirdPartyImpl.eventListener?.onCancel(product)
        // getLogin returns the cached login when it matches the product; otherwise it builds and
        // caches a new one before destroying it.
        ThirdPartyImpl.getLogin(product)?.onDestroy()
    }
}
