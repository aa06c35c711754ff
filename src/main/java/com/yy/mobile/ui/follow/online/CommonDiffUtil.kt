/*
 * Diffs any two lists and sends the resulting inserts, removals, moves and changes to a
 * RecyclerView adapter as item notifications. notifyDataSetChange runs DiffUtil synchronously on
 * the calling thread, then UpdateAdapter turns each update into the matching notifyItem call.
 */
package com.yy.mobile.ui.follow.online

import android.support.v7.util.DiffUtil
import android.support.v7.util.ListUpdateCallback
import android.support.v7.widget.RecyclerView

object CommonDiffUtil {
    fun <Old, New> notifyDataSetChange(oldList: List<Old>, newList: List<New>, adapter: RecyclerView.Adapter<*>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Items match by equals, but contents count as unchanged only for the same instance,
            // so an equal but newly built item is reported as changed and rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList.get(oldItemPosition) == newList.get(newItemPosition)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList.get(oldItemPosition) === newList.get(newItemPosition)
            }
        })
        result.dispatchUpdatesTo(UpdateAdapter(adapter))
    }

    /*
    this is reflect how adapter should notify data change
     */
    private class UpdateAdapter(val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * Without a getChangePayload override, payload arrives null here and changed rows rebind
         * fully.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

    }
}
