/*
 * When a seat view is recycled, clears any SVGA animation in its horn, mic-enter, mic-leave and
 * user-head slots before the holder is reused.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.utils.ext.cleanSvgaView

object SeatViewRecycledListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(it: RecyclerView.ViewHolder) {
        // A layout without a given slot returns null here, and the ?. call then skips it.
        it.itemView.findViewById<SVGAImageView>(R.id.svga_horn_effect)
            ?.cleanSvgaView("micSeat")
        it.itemView.findViewById<SVGAImageView>(R.id.svga_leave_mic)
            ?.cleanSvgaView("micSeat")
        it.itemView.findViewById<SVGAImageView>(R.id.svga_enter_mic)
            ?.cleanSvgaView("micSeat")
        it.itemView.findViewById<SVGAImageView>(R.id.user_svga_enter_mic)
            ?.cleanSvgaView("userHead")
    }

}
