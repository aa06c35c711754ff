/*
 * Base contract for one provider's sign-in. ThirdPartyImpl creates one per product, starts it with
 * login or loginBySdkApi, routes activity results to handleActivityResult, and ends it with logout
 * and onDestroy.
 */
package thirdparty.impl

import android.app.Activity
import android.content.Intent
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThridPartyTakeANumberListener
import tv.athena.thirdparty.api.ThirdPartyProduct

abstract class ThirdPartyLogin(open val product: ThirdPartyProduct) {
    /**
     * takeANumber, reset and loginBySdkApi default to doing nothing, so providers that do not
     * override them ignore those calls without reporting back.
     */
    open fun takeANumber(activity: Activity, listener: IThridPartyTakeANumberListener) {}

    abstract fun login(activity: Activity, listener: IThirdPartyListener)

    abstract fun logout()

    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    open fun reset() {}

    abstract fun onDestroy()

    open fun<T> loginBySdkApi(activity: Activity, listener: IThirdPartyListener, option: T) {}
}
