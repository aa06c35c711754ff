/*
 * Declares a view contract that can show a toast message.
 */
package com.yy.mobile.ui.base.mvp

interface IToastView: IBaseView {

    fun toast(msg: String)
}
