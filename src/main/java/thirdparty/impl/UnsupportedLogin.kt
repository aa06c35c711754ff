/*
 * Fallback login for products with no provider. Login, logout and destroy do nothing, and activity
 * results are never claimed.
 */
package thirdparty.impl

import android.app.Activity
import android.content.Intent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct

class UnsupportedLogin(override val product: ThirdPartyProduct) : ThirdPartyLogin(product) {
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // false lets the result propagate as unhandled.
        return false
    }

    override fun logout() {

    }

    override fun onDestroy() {

    }

    override fun login(activity: Activity, listener: IThirdPartyListener) {

    }
}
