/*
 * Extends IBaseView with one updateHeartValue callback that takes no arguments.
 */
package com.yy.mobile.ui.sydedex.template

import com.yy.mobile.ui.base.mvp.IBaseView

interface GamePlayListener : IBaseView {
    fun updateHeartValue()
}
