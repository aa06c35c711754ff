/*
 * Passes the current channel's top tree node to fillData while the fragment is started. It also
 * asks the channel's tree repository for one refresh on create, in a main-thread scope that is
 * cancelled on destroy.
 */
package com.yy.mobile.ui.sydedex.miniyy

import android.content.Context
import androidx.lifecycle.Observer
import app.channel.info.model.ChannelTreeNode
import app.channel.repo.ChannelTreeRepository
import app.channel.state.switchChannelLive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class SubChannelListMiniFragmentKt(context: Context) : MiniYYFragment(context) {

    private val channelTree = switchChannelLive {
        taskRunner.getTopChannelLiveData()
    }

    private val mScope : CoroutineScope = MainScope()

    /**
     * Returns null when no channel is current, and onCreate then skips the refresh.
     */
    private fun getMChannelTreeRepository(): ChannelTreeRepository? {
        val channel = getMCurrentChannel()
        return channel?.taskRunner
    }

    fun bindChannelInfo() {
        channelTree.also {
        }
    }

    override fun onCreate() {
        super.onCreate()
        mScope.launch {
            getMChannelTreeRepository()?.refreshChannelTree()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeObserver in onStop, because observeForever ignores lifecycle; without
        // the removal, fillData would keep running after stop.
        channelTree.observeForever(mObserver)
    }


    override fun onStop() {
        super.onStop()
        channelTree.removeObserver(mObserver)
    }

    override fun onDestroy() {
        // Cancels a refresh that is still running before the parent teardown.
        mScope.cancel()
        super.onDestroy()
    }

    abstract fun fillData(topChannel: ChannelTreeNode)

    /**
     * Null tree values are skipped, so fillData only ever gets a real node.
     */
    private val mObserver = Observer<ChannelTreeNode?> {
        it?.let { fillData(it) }
    }
}
