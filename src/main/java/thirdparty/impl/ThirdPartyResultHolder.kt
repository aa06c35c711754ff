/*
 * Static entry point that forwards activity results to the registered IThirdParty.
 */
package thirdparty.impl

import android.content.Intent
import tv.athena.thirdparty.api.IThirdParty

object ThirdPartyResultHolder {
    private var thirdParty: IThirdParty? = null

    fun setThirdParty(thirdParty: IThirdParty?) {
        this.thirdParty = thirdParty
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Returns false, meaning not handled, until ThirdPartyImpl.initialize has registered
        // itself.
        return thirdParty?.onActivityResult(requestCode, resultCode, data) ?: false
    }
}
