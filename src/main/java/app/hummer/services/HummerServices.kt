package app.hummer.services

import com.syroren.im.HMR
import com.syroren.im.chatroom.ChatRoomService
import com.syroren.im.service.BlacklistService
import com.syroren.im.service.ChatService
import com.syroren.im.service.ChatStoreService
import im.log.AthLogAdapter
import tv.athena.live.base.log.IAthLog

/**
 * Evaluated on first use of this file's members. It needs the provider already set, otherwise it
 * throws. A strategy without a printer (FileStrategy allows none) logs through AthLogAdapter.
 */
var log: IAthLog = InjectProviderHolder.logStrategy.athLogPrinter ?: AthLogAdapter()

fun getBlacklistService(): BlacklistService = HMR.getService(BlacklistService::class.java)

fun getChatRoomService(): ChatRoomService = HMR.getService(ChatRoomService::class.java)

fun getChatService(): ChatService = HMR.getService(ChatService::class.java)

fun getChatStoreService(): ChatStoreService = HMR.getService(ChatStoreService::class.java)
