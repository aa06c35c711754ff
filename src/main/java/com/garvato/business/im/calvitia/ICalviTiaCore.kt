/*
 * Declares a core service that is started with init and stopped with deInit. It answers lock and
 * cache queries keyed by sender uid, and publishes uid-to-model pairs on a shared mutable flow.
 */
package com.garvato.business.im.calvitia

import app.calvitia.FirstConsumeModel
import com.garvato.business.ent.pb.IIxroToRegister
import com.garvato.common.core.IBaseCore
import kotlinx.coroutines.flow.MutableSharedFlow

interface ICalviTiaCore : IBaseCore, IIxroToRegister {

    /**
     * 初始
     */
    fun init()

    fun deInit()

    fun syncCalviTiaOnline(uid:Long)

    fun calviTiaSuc(toUid:Long)

    fun getFirstConsume(): FirstConsumeModel

    fun isLockSendMsg(fromUid: Long?): Boolean

    fun getCacheCalviTiaData(fromUid: Long): FriendOtherInfoModel?

    fun getEventFlow(): MutableSharedFlow<Pair<Long, FriendOtherInfoModel?>>

}
