/*
 * A function object that passes each clicked PiazzaFunnyChannelInfo on to the fragment's
 * onItemClick, for use where a (PiazzaFunnyChannelInfo) -> Unit is expected.
 */
package com.yy.mobile.ui.home.amuse

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo

internal class AmuseChannelItemClickReference(private val fragment: AmuseChannelFragment) : (PiazzaFunnyChannelInfo) -> Unit {

    override fun invoke(p1: PiazzaFunnyChannelInfo) {
        fragment.onItemClick(p1)
    }
}
