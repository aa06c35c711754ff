/*
 * On failure, notifies the listener, then logs out and destroys the product's login, in that
 * order.
 */
package thirdparty.impl

import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct

class FailRunnable(val product: ThirdPartyProduct, val failResult: ThirdPartyFailResult, val throwable: Throwable) : Runnable {
    override fun run() {
        ThirdPartyImpl.eventListener?.onTPLFailed(product, failResult, throwable)
        ThirdPartyImpl.getLogin(product)?.logout()
        // Reaches the same instance as the line above, because that getLogin call left it cached
        // as currentLogin.
        ThirdPartyImpl.getLogin(product)?.onDestroy()
    }
}
