/*
 * Handles a click on a game row: it reports the click through the fragment, then opens the game's
 * top channel.
 */
package com.yy.mobile.ui.home.square.channelsummary

import android.view.View
import com.yy.mobile.ui.home.square.channelsummary.model.MyChannelSummaryItem
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.adapter.ViewHolderCreator
import com.garvato.business.sydedex.api.MobileGameInfo

class GameClickListener(
    private val gameInfo: MobileGameInfo,
    private val fragment: MyChannelSummaryFragment,
    private val holder: ViewHolderCreator<*>,
    private val data: MyChannelSummaryItem
) : View.OnClickListener {
    /**
     * Reporting comes first, then navigation uses the fragment's context and the game's topSid.
     */
    override fun onClick(it: View) {
        fragment.reportItemClick(data, gameInfo)
        NavigationUtils.toSydeDexChannel(fragment.context, gameInfo.topSid)
    }
}
