/*
 * Takes strong pop-up events through onNewData and closes the pop-up for good through
 * finalDismiss.
 */
package com.yy.mobile.ui.notify.n

import com.yy.mobile.ui.notify.bean.EventWrapper
import com.yy.lorranex.common.proto.YypView.StrongPopUpWindow

interface IPop {
    /**
     * 有新的数据
     */
    fun onNewData(event: EventWrapper<StrongPopUpWindow>)

    fun finalDismiss()
}
