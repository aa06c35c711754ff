/*
 * Describes a notification item: it inflates its layoutId into a view, binds its EventWrapper of a
 * protobuf message onto that view, and reports how long it should stay.
 */
package com.yy.mobile.ui.notify.n

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.google.protobuf.GeneratedMessageLite
import com.yy.mobile.ui.notify.bean.EventWrapper

interface INotifyItem<T : GeneratedMessageLite<*, *>> {
    fun fetchView(context: Context): View
    fun bindItemView(itemView: View)
    /**
     * 消失时间
     */
    fun getDuration(): Long

    fun getEvent(): EventWrapper<T>
    /**
     * view的布局
     */
    @get:LayoutRes
    val layoutId: Int
}
