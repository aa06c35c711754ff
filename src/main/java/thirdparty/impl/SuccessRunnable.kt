/*
 * On success, hands the user info to the app's listener and then destroys the login for that
 * product.
 */
package thirdparty.impl

import tv.athena.thirdparty.api.ThirdPartyProduct
import thirdparty.facade.ThirdPartyUserInfo

class SuccessRunnable(val product: ThirdPartyProduct, val userInfo: ThirdPartyUserInfo) : Runnable {
    override fun run() {
        ThirdPartyImpl.eventListener?.onTPLSuccess(product, userInfo)
        ThirdPartyImpl.getLogin(product)?.onDestroy()
    }
}
