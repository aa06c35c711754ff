/*
 * Turns an app notice into an INotifyItem: it inflates the notice layout, binds it through
 * ViewHolderNormal, and takes the display time from the notice itself.
 */
package com.yy.mobile.ui.notify.n

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.yy.mobile.ui.notify.bean.EventWrapper
import com.yy.lorranex.common.proto.YypView.PbAppNotice

class NotifyNormal(val wrap: EventWrapper<PbAppNotice>) : INotifyItem<PbAppNotice> {
    override val layoutId: Int
        get() = R.layout.view_pb_app_notice_item

    override fun fetchView(context: Context): View {
        // With a null parent, the root's layout_* attributes are not applied until a container
        // adds the view.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        return view
    }

    override fun bindItemView(itemView: View) {
        ViewHolderNormal(wrap).onBindViewHolder(itemView)
    }

    /**
     * Multiplying by 1L widens the notice's duration to the Long the interface requires.
     */
    override fun getDuration(): Long = wrap.event.duration * 1L

    override fun getEvent(): EventWrapper<PbAppNotice> = wrap
}
