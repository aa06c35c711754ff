/*
 * Fakes a mic-list broadcast. Each run builds a random-length run of mic entries with consecutive
 * uids and hands the message to the pb service core's testPush, tagged with the current sub
 * channel's ids.
 */
package com.yy.mobile.mock.module

import app.core.CoreManager
import app.channel.state.ChannelManager

import com.yy.mobile.mock.AbsMock
import com.yy.lorranex.common.proto.MobservBc
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.ent.pb.IPbServiceCore

import java.util.Random

class MicListMock : AbsMock() {

    override fun module() = "mic_list"
    override fun realForRun() {
        testSendAmuseBc()
    }

    override fun stopMock() {
        super.stopMock()
    }

    private fun testSendAmuseBc() {
        val mList = mutableListOf<YypTemplateMic.Mic>()
        // nextInt(10) gives 0 to 9 and the range is inclusive, so the list holds 6 to 15 mics. For
        // example, nextInt returning 3 gives end uidStart + 8, which yields 9 mics.
        val end = uidStart + 5 + Random().nextInt(10)
        (uidStart..end).forEach {
            val mic = YypTemplateMic.Mic.newBuilder()
                .setUid(it)
                .setRoleId(25)
                .setHeadUrl(
                    String.format(
                        pics,
                        picIndexStart + (it - uidStart)
                    )
                ).build()
            mList.add(mic)
        }
        val channel =
            ChannelManager.instance.channelLiveData.value
        val sub = channel?.requireCurrentSubChannel()
        val info = channel?.let { sub?.channelInfo }
        val core = CoreManager.getCore(IPbServiceCore::class.java)
        // sid is filled from info.tid and ssid from info.sid. Both fall back to 0 when there is no
        // channel or sub channel info.
        val data = MobservBc.MobservMicListBC.newBuilder()
            .addAllMic(mList)
            .setSid(info?.tid?.toLong() ?: 0)
            .setSsid(info?.sid?.toLong() ?: 0)
            .setTimestamp(System.currentTimeMillis())
            .build()
        core.testPush(MobservBc.MobservMicListBC::class.java, data)
    }
}
