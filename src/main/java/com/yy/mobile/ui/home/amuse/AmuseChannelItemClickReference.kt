package com.yy.mobile.ui.home.amuse

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AmuseChannelItemClickReference(fragment: AmuseChannelFragment) : FunctionReferenceImpl(1, fragment, AmuseChannelFragment::class.java, "onItemClick", "onItemClick(Lcom/garvato/business/amuse/bean/PiazzaFunnyChannelInfo;)V", 0), (PiazzaFunnyChannelInfo) -> Unit {

    /**
     * Calls onItemClick on the captured fragment with the clicked channel info.
     */
    override fun invoke(p1: PiazzaFunnyChannelInfo) {
        (this.receiver as AmuseChannelFragment).onItemClick(p1)
    }
}
