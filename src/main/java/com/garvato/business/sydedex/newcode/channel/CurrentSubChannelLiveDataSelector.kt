/*
 * Function object that maps a ChannelRepository to its current sub-channel LiveData, usable
 * wherever such a selector function is expected.
 */
package com.garvato.business.sydedex.newcode.channel

import androidx.lifecycle.LiveData
import app.channel.repo.ChannelRepository
import app.channel.repo.SubChannelRepository

object CurrentSubChannelLiveDataSelector : (ChannelRepository) -> LiveData<SubChannelRepository> {

    override fun invoke(repository: ChannelRepository): LiveData<SubChannelRepository> {
        return repository.currentSubChannelLiveData
    }
}
