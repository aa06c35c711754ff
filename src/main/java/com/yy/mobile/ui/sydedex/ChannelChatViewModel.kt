/*
 * Exposes the chat connection state LiveData held by the HummerCore singleton, read afresh on
 * every access.
 */
package com.yy.mobile.ui.sydedex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.channel.hummer.HummerCore
import app.channel.hummer.HummerState

class ChannelChatViewModel : ViewModel() {
    val hummerChannelState: LiveData<HummerState>
        get() = HummerCore.instance.chatLiveData
}
