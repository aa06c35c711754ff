/*
 * Lets a caller set up one item type by assigning lambdas rather than subclassing. The three
 * setter functions store lambdas in public fields, and the overridden hooks forward to them when
 * the adapter calls in. A hook whose lambda is unset does nothing, except the type check.
 */
package com.yy.mobile.ui.widget.adapter

import androidx.recyclerview.widget.RecyclerView

class ViewHolderDsl<T>(
    override val resourceId: Int
) : ViewHolderCreator<T>() {

    var viewType: ((T, Int) -> Boolean)? = null
    var holderCreator: ((T, Int, ViewHolderCreator<T>) -> Unit)? = null
    var viewDetached: ((RecyclerView.ViewHolder) -> Unit)? = null

    fun isForViewType(viewType: (data: T, position: Int) -> Boolean) {
        this.viewType = viewType
    }

    fun bindViewHolder(holder: (data: T, position: Int, holder: ViewHolderCreator<T>) -> Unit) {
        holderCreator = holder
    }

    fun onViewDetached(callback: (RecyclerView.ViewHolder) -> Unit) {
        viewDetached = callback
    }

    override fun isForViewType(data: T, position: Int): Boolean {
        // With no matcher set, any non-null item matches, so a null entry is rejected.
        return viewType?.invoke(data, position) ?: (data != null)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        viewDetached?.invoke(holder)
    }

    /**
     * The items list is not passed on to the lambda.
     */
    override fun onBindViewHolder(data: T, items: List<T>?, position: Int, holder: ViewHolderCreator<T>) {
        holderCreator?.invoke(data, position, holder)
    }
}
