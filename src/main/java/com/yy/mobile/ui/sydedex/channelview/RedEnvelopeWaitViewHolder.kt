/*
 * Looks up the child views of a red envelope waiting panel once from the given root view and keeps
 * them in nullable properties, so callers can update them without repeating the findViewById
 * lookups.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * As a data class, its equals and hashCode use only the root view, not the looked-up children.
 */
data class RedEnvelopeWaitViewHolder(val view : View) {
    var waitingContainer: ConstraintLayout? = view.findViewById(R.id.channel_red_envelope_waiting_container)
    var waitingClose: ImageView? = view.findViewById(R.id.channel_red_envelope_waiting_close)
    var waitingBtn : TextView? = view.findViewById(R.id.channel_red_envelope_waiting_btn)
    var waitingDesc : TextView? = view.findViewById(R.id.channel_red_envelope_waiting_desc)
    var waitingCountDown : TextView? = view.findViewById(R.id.channel_red_envelope_waiting_count_down)
}
