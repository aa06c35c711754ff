package com.yy.mobile.ui.update

/**
 * Each business supplies its own decision on whether the update proceeds now.
 */
interface ICheckUpdateBusiness {
    //具体业务检查 是否立即升级，true :立即升级，false表示要等待。
    fun reallyCheckUpdate():Boolean
}
