package com.yy.mobile.ui.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the rows of one layout in a [RecycleAdapter]: [isForViewType] picks the items it
 * shows, [onBindViewHolder] fills a row. While a row is bound, [viewHolder] is that row, so
 * [findViewById] looks into it.
 */
abstract class ViewHolderCreator<T> {
    abstract val resourceId: Int

    var viewHolder: RecyclerView.ViewHolder? = null

    open fun isForViewType(data: T, position: Int): Boolean = true

    abstract fun onBindViewHolder(data: T, items: List<T>?, position: Int, holder: ViewHolderCreator<T>)

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    fun <V : View> findViewById(@IdRes id: Int): V = viewHolder!!.itemView.findViewById(id)
}

/**
 * A RecyclerView adapter over a list of items, each shown by the first creator that takes it.
 */
class RecycleAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<T> = mutableListOf()
    val creators: MutableList<ViewHolderCreator<T>> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val index = creators.indexOfFirst { it.isForViewType(items[position], position) }
        return if (index >= 0) index else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(creators[viewType].resourceId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val creator = creators[holder.itemViewType]
        creator.viewHolder = holder
        creator.onBindViewHolder(items[position], items, position, creator)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        creators.getOrNull(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }
}

/**
 * What [setup] configures on a RecyclerView: the data and the adapter's row kinds.
 */
class RecycleSetup<T>(val recyclerView: RecyclerView) {
    val context: Context
        get() = recyclerView.context

    val adapter = RecycleAdapter<T>()

    fun dataSource(data: List<T>) {
        adapter.items.clear()
        adapter.items.addAll(data)
    }

    fun adapter(block: RecycleAdapter<T>.() -> Unit) {
        adapter.block()
    }
}

/** Adds a row kind showing [resourceId], configured by [block] (isForViewType, bindViewHolder). */
fun <T> RecycleAdapter<T>.addItem(@LayoutRes resourceId: Int, block: ViewHolderDsl<T>.() -> Unit) {
    creators.add(ViewHolderDsl<T>(resourceId).apply(block))
}

/** Sets this RecyclerView's adapter up as [block] says. */
fun <T> RecyclerView.setup(block: RecycleSetup<T>.() -> Unit): RecycleSetup<T> {
    val setup = RecycleSetup<T>(this)
    setup.block()
    adapter = setup.adapter
    return setup
}

@Suppress("UNCHECKED_CAST")
private fun RecyclerView.recycleAdapter(): RecycleAdapter<Any?>? = adapter as? RecycleAdapter<Any?>

/** Shows [list] in place of the items. */
fun RecyclerView.submitList(list: List<Any?>) {
    recycleAdapter()?.run {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

fun RecyclerView.getItems(): List<Any?>? = recycleAdapter()?.items

/** Removes the item at [index] and its row. */
fun RecyclerView.removedData(index: Int) {
    recycleAdapter()?.run {
        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
