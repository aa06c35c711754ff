/*
 * When a recycled item view holds an SVGAImageView with id headIV, that view is cleaned via
 * cleanSvgaView with "userHead"; items without one are skipped.
 */
package com.yy.mobile.ui.home.moment

import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.utils.ext.cleanSvgaView

/**
 * 回收svga资源
 */
object RecycleSvgaListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(it: RecyclerView.ViewHolder) {
        it.itemView.findViewById<SVGAImageView>(R.id.headIV)?.run {
            cleanSvgaView("userHead")
        }
    }
}
