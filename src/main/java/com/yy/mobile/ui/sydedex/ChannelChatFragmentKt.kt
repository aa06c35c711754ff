/*
 * Shows a tap-to-reconnect hint in chat screens while the shared chat state says the user is
 * offline and must rejoin. Subclass layouts must contain the vs_offline_hint_msg ViewStub. The
 * observer inflates that stub lazily and toggles its visibility as the state changes.
 */
package com.yy.mobile.ui.sydedex

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.channel.hummer.HummerState
import com.yy.mobile.ui.BaseFragment

abstract class ChannelChatFragmentKt : BaseFragment() {
    private val mViewModel by viewModels<ChannelChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reconnectViewStub = view.findViewById<ViewStub>(R.id.vs_offline_hint_msg)
        var mReconnectView: View? = null

        mViewModel.hummerChannelState.observe(viewLifecycleOwner, Observer { hummerChannelState ->
            when (hummerChannelState) {
                is HummerState.OfflineNeedReJoinState -> {
                    // A ViewStub can be inflated only once, so the view is kept in a local
                    // captured by the observer and reused for later offline states.
                    if (mReconnectView == null) {
                        mReconnectView = reconnectViewStub.inflate()
                    }
                    // The listener is reset each time, so a tap runs the callback of the most
                    // recent offline state.
                    mReconnectView!!.setOnClickListener {
                        hummerChannelState.runCallback()
                    }
                    mReconnectView!!.visibility = View.VISIBLE
                }
                else -> {
                    // Any other state hides the hint, and if the hint was never inflated nothing
                    // happens.
                    mReconnectView?.visibility = View.GONE
                }
            }
        })
    }
}
