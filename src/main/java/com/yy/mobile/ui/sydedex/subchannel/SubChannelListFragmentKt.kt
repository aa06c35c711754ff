/*
 * Renders the view model's channel tree and redraws it whenever the tree or the current
 * sub-channel changes; the observers follow the view lifecycle.
 */
package com.yy.mobile.ui.sydedex.subchannel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.channel.info.model.ChannelTreeNode
import com.yy.mobile.ui.BaseFragment

abstract class SubChannelListFragmentKt : BaseFragment() {

    val mViewModel: SubChannelListViewModel by viewModels { defaultViewModelProviderFactory }

    abstract fun updateData(topChannel: ChannelTreeNode)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.channelTree.observe(viewLifecycleOwner) { topChannel ->
            topChannel?.let { updateData(it) }
        }

        mViewModel.currentSubChannelLiveData.observe(viewLifecycleOwner) {
            // Reuses the latest tree so a sub-channel switch redraws even when the tree is
            // unchanged; nothing happens before a tree arrives.
            mViewModel.channelTree.value?.let { updateData(it) }
        }
    }
}
