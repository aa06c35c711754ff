/*
 * Passes each emitted list of top tag infos to the fragment's addBanner as a new mutable copy.
 */
package com.yy.mobile.ui.home.amuse

import com.garvato.business.amuse.bean.TopTagInfo

import io.reactivex.functions.Consumer

internal class TopAdConsumer(private val fragment: NewAmuseTabFragment) : Consumer<List<TopTagInfo>> {

    override fun accept(it: List<TopTagInfo>) {
        fragment.addBanner(it.toMutableList())
    }
}
