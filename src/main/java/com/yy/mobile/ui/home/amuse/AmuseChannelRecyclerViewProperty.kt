/*
 * A mutable property reference to the mRecyclerView of one fragment instance. get reads the field
 * directly, and set casts the value to RecyclerView, so a null value or a value of another type
 * throws.
 */
package com.yy.mobile.ui.home.amuse

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class AmuseChannelRecyclerViewProperty(fragment: AmuseChannelFragment) : MutablePropertyReference0Impl(fragment, AmuseChannelFragment::class.java, "mRecyclerView", "getMRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0) {

    override fun get(): Any? {
        return (this.receiver as AmuseChannelFragment).mRecyclerView
    }

    override fun set(value: Any?) {
        (this.receiver as AmuseChannelFragment).mRecyclerView = value as RecyclerView
    }
}
