/*
 * Turns a strong pop-up message into an INotifyItem: it inflates the strong-window layout, binds
 * it through ViewHolderSign, and uses the message's stayTime as its duration.
 */
package com.yy.mobile.ui.notify.n

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.yy.mobile.ui.notify.bean.EventWrapper
import com.yy.lorranex.common.proto.YypView.StrongPopUpWindow

class NotifySign(val wrap: EventWrapper<StrongPopUpWindow>) : INotifyItem<StrongPopUpWindow> {
    override val layoutId: Int
        get() = R.layout.view_pb_strong_window_item

    override fun fetchView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        return view
    }

    override fun bindItemView(itemView: View) {
        ViewHolderSign(wrap).onBindViewHolder(itemView)
    }

    /**
     * stayTime is returned unchanged; StrongPopWindow delays by it in milliseconds and treats zero
     * or less as no auto-close.
     */
    override fun getDuration(): Long = wrap.event.stayTime

    override fun getEvent(): EventWrapper<StrongPopUpWindow> = wrap
}
