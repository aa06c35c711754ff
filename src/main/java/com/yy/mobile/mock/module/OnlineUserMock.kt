/*
 * Fakes an online-user update. Each run builds a random list of channel users and pushes it as a
 * user-count broadcast through testPush. It then posts the same count to the current sub channel's
 * online-count LiveData and logs it.
 */
package com.yy.mobile.mock.module

import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.core.CoreManager
import app.channel.state.ChannelManager

import com.yy.mobile.mock.AbsMock
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.ent.pb.IPbServiceCore

import java.util.Random

class OnlineUserMock : AbsMock() {

    override fun module() = "online_user"
    override fun realForRun() {
        testSendAmuseBc()
    }
    private fun testSendAmuseBc() {
        val mList = mutableListOf<YypTemplateUser.ChannelUser>()
        // The range below is inclusive, so the list holds end - uidStart + 1 users (1 to 1000).
        // The count set in the broadcast and in the online count is the number of users in the list.
        val end = uidStart + Random().nextInt(1000)
        (uidStart..end).forEach {
            // Each user's logo index is picIndexStart plus that user's offset from uidStart, so
            // the first user gets picIndexStart.
            val mic = YypTemplateUser.ChannelUser.newBuilder()
                .setUid(it)
                .setCustomLogo(
                    String.format(
                        pics,
                        picIndexStart + (it - uidStart)
                    )
                ).build()
            mList.add(mic)
        }
        val data =
            YypTemplateUser.YypChannelUserCountBC.newBuilder()
                .addAllChannelUser(mList)
                .setUserCount(mList.size)
                .build()

        val core = CoreManager.getCore(IPbServiceCore::class.java)
        core.testPush(YypTemplateUser.YypChannelUserCountBC::class.java, data)

        val channel =
            ChannelManager.instance.channelLiveData.value
        val sub = channel?.requireCurrentSubChannel()
        // The count is reached through the sub channel's sessionSwitcher. With no channel, or a
        // value that is not a MutableLiveData, the as? cast yields null and no post happens. The
        // log line below still runs.
        val olc = channel?.let { sub?.sessionSwitcher }?.getOnlineCount() as? MutableLiveData<Int>
        olc?.postValue(mList.size)
        Log.d(TAG, "onlineCount_update:${mList.size}")
    }
}
