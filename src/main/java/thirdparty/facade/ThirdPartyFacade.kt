/*
 * Routes app calls to whichever IThirdParty implementation was registered through setThirdParty.
 * ThirdPartyImpl.initialize registers itself here. Until then the field is null, and every
 * forwarded call is silently dropped.
 */
package thirdparty.facade

import android.app.Activity
import tv.athena.thirdparty.api.IThirdParty
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyProduct

object ThirdPartyFacade {
  private var thirdParty: IThirdParty? = null

  fun setThirdParty(thirdParty: IThirdParty?) {
    this.thirdParty = thirdParty
  }

  @JvmStatic
  fun thirdParty(activity: Activity, product: ThirdPartyProduct) {
    thirdParty?.thirdParty(activity, product)
  }

  @JvmStatic
  fun <T> thirdPartyBySdkApi(activity: Activity, product: ThirdPartyProduct, option: T) {
    thirdParty?.thirdPartyBySdkApi(activity, product, option)
  }

  @JvmStatic
  fun setEventListener(listener: IThirdPartyListener) {
    thirdParty?.setEventListener(listener)
  }

  @JvmStatic
  fun removeEventListener() {
    thirdParty?.removeEventListener()
  }

}
