/*
 * An Rx mapping step that pulls the UserFloatScreen out of a PbYypUserFloatScreenResp and drops
 * the rest of the response.
 */
package com.yy.mobile.ui.home.me

import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Function

object CurUserFloatScreenMapper : Function<YypCard.PbYypUserFloatScreenResp, YypCard.UserFloatScreen> {
  override fun apply(t: YypCard.PbYypUserFloatScreenResp): YypCard.UserFloatScreen {
    return t.userFloatScreen
  }
}
