/*
 * An Rx mapping step that takes the UserFloatScreen from a PbYypFloatScreenUC message, so this
 * source yields the same type as CurUserFloatScreenMapper.
 */
package com.yy.mobile.ui.home.me

import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Function

object FloatScreenMapper : Function<YypCard.PbYypFloatScreenUC, YypCard.UserFloatScreen> {
  override fun apply(t: YypCard.PbYypFloatScreenUC): YypCard.UserFloatScreen {
    return t.userFloatScreen
  }
}
