/*
 * Declares suspending batch user lookups by context string and uid list, with an optional request
 * flag. It also declares an update that returns a Result and LiveData dispatch callbacks keyed by
 * DispatchTypeEvent.
 */
package com.garvato.business.user.dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import app.user.dispatch.DispatchTypeEvent
import app.user.dispatch.IMUInfoCallBack

import com.garvato.business.user.UserInfo

import tv.athena.live.base.Result

interface IMUInfoRepositoryController {
    suspend fun batchGetUserInfo(
        ctx: String, uidList: List<Long>, requestFlag: String
    ): List<UserInfo>

    suspend fun batchGetUserInfo(
        ctx: String, uidList: List<Long>
    ): List<UserInfo>

    suspend fun updateUserInfo(user: UserInfo): Result<Boolean>

    fun addDispatchCallBack(
        type: DispatchTypeEvent
    ): LiveData<IMUInfoCallBack?>

    /**
     * Detaches an observer from the LiveData obtained through addDispatchCallBack; the Boolean
     * reports the outcome.
     */
    fun removeDispatchCallBack(type: DispatchTypeEvent, observer: Observer<IMUInfoCallBack?>): Boolean
}
