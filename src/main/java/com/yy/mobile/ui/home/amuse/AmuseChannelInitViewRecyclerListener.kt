/*
 * Calls recycle on each recycled view holder that implements IRecyclerHolder and ignores all other
 * holders.
 */
package com.yy.mobile.ui.home.amuse

import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.lm.IRecyclerHolder

object AmuseChannelInitViewRecyclerListener : RecyclerView.RecyclerListener {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? IRecyclerHolder)?.recycle()
    }
}
