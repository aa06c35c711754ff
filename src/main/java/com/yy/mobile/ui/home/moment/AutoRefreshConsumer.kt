/*
 * Runs the fragment's onRefresh with its smartRefreshLayout when any Int arrives; the value is
 * ignored, and nothing happens if the layout is null.
 */
package com.yy.mobile.ui.home.moment

import io.reactivex.functions.Consumer

/**
 * 刷新消费动作
 */
class AutoRefreshConsumer(val parent:PostDynamicConsumer) : Consumer<Int> {
    override fun accept(it: Int?) {
        parent.fragment.smartRefreshLayout?.run { this@AutoRefreshConsumer.parent.fragment.onRefresh(this) }
    }
}
