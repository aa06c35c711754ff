/*
 * Lets a timer tick pass only while the fragment's mRecyclerView is not null.
 */
package com.yy.mobile.ui.home.amuse

import io.reactivex.functions.Predicate

internal class AmuseChannelReportShowTimerFilter(private val fragment: AmuseChannelFragment) : Predicate<Long> {

    override fun test(it: Long): Boolean {
        return fragment.mRecyclerView != null
    }
}
