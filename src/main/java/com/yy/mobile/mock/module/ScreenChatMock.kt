/*
 * Adds fake chat messages to the channel chat core, one per realForRun call. The message type
 * comes from the intent or is picked at random.
 */
package com.yy.mobile.mock.module

import android.content.Intent

import app.core.CoreManager

import com.yy.mobile.mock.AbsMock
import com.yy.mobile.mock.model.ScreenMsgModelMock
import com.garvato.business.channel.chat.IChannelChatCore


import java.util.ArrayList

class ScreenChatMock : AbsMock() {
    @JvmField
    val modelMock = ScreenMsgModelMock()
    @JvmField
    var randomList = ArrayList<Int>()
    /**
     * Fills randomList with 1..28 shuffled, then doubles it twice. That gives 112 entries with
     * each value appearing four times, so random picks stay uniform over 1..28.
     */
    private fun makeRandom() {
        randomList.clear()
        randomList = (1..28).toCollection(ArrayList(29))
        randomList.shuffle()
        randomList.addAll(randomList)
        randomList.addAll(randomList)
    }

    override fun realForRun() {
        // A "type" extra takes priority over the random pick. Before startMock fills the list, -1
        // is passed on to generateType.
        var type = mIntent?.getIntExtra("type", -1) ?: -1
        if (type == -1 && randomList.isNotEmpty())
            type = (randomList.random() as Number).toInt()
        CoreManager.getCore(IChannelChatCore::class.java).addChannelMessage(modelMock.generateType(type))
    }

    override fun module() = "ScreenChat"
    override fun startMock(intent: Intent) {
        super.startMock(intent)
        makeRandom()
    }

    override fun stopMock() {
        super.stopMock()
    }
}
