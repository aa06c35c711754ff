/*
 * Suspend helper that takes the store from TestStore and dispatches a single InfoAction, carrying
 * a SubChannelInfoState built from 0 and a random Long.
 */
package com.norvino.scope

import app.scope.ChannelState2
import app.scope.StoreAction
import app.scope.TestStore

import java.util.Random

suspend fun testStoreTest(){
    val channelStore= TestStore.getStore()
    channelStore.dispatch(StoreAction.InfoAction(ChannelState2.SubChannelInfoState(0,Random().nextLong())))
}
