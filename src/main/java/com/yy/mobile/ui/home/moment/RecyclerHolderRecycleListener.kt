/*
 * Calls recycle on each recycled view holder that implements IRecyclerHolder and leaves all other
 * holders alone.
 */
package com.yy.mobile.ui.home.moment

import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.lm.IRecyclerHolder

/**
 * 回收 IRecyclerHolder
 */
object RecyclerHolderRecycleListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(it: RecyclerView.ViewHolder) {
        (it as? IRecyclerHolder)?.recycle()
    }
}
