/*
 * Contract for starting an MP4 gift playback into a view group with a listener, and clearing it.
 */
package com.yy.mobile.ui.gift.full

import android.view.ViewGroup
import com.garvato.business.prop.ixvovex.GiftPlayListener
import com.garvato.business.revenue.UsedMessage

interface IMp4Player {

    fun startMp4(usedMessage: UsedMessage, callback: GiftPlayListener, animatorView: ViewGroup)

    fun cleanMp4()
}
