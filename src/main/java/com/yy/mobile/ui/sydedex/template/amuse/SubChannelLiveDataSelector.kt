/*
 * Picks the online-count LiveData from a repository's session switcher, as a plain function
 * object.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import androidx.lifecycle.LiveData
import app.channel.repo.SubChannelRepository

object SubChannelLiveDataSelector : Function1<SubChannelRepository, LiveData<Int>> {
    override fun invoke(repository: SubChannelRepository): LiveData<Int> {
        return repository.sessionSwitcher.getOnlineCount()
    }

}
