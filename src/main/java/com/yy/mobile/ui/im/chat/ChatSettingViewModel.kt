/*
 * Holds the chat-settings state for one peer and toggles that peer's block state through the
 * block-list core. The state is whether the peer is a friend, the peer's id, and whether the peer
 * is blocked. Constructing with a positive id runs setUid. setUid reads friendship synchronously
 * and starts an asynchronous block-state query, whose callback fills inBlackList and
 * mIsBlackLiveData. putOrRemoveBlacklist picks block or unblock from the last known inBlackList
 * and reports through BlackListCallBack. Every returned Job is kept in jobs, so clean cancels any
 * that are still pending.
 */
package com.yy.mobile.ui.im.chat

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData

import app.core.CoreLocator
import app.core.CoreManager

import com.yy.mobile.ui.utils.ext.cancelJobs
import com.garvato.business.blackList.Consumer
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.im.IImFriendCore

import kotlinx.coroutines.Job

class ChatSettingViewModel(friendId: Long) {
    val isFriend = ObservableBoolean()
    val mYyid = ObservableLong()
    var mIsBlackLiveData = MutableLiveData<Boolean>()
    val jobs = mutableListOf<Job>()
    /**
     * JvmName makes the getter isInBlackList for Java callers. The value stays false until the
     * isBlocked callback arrives, and block or unblock here never changes it.
     */
    @get:JvmName("isInBlackList")
    var inBlackList = false

    fun clean() {
        jobs.cancelJobs()
    }


    interface BlackListCallBack {
        fun addBlackListResult(isSuccess: Boolean)
        fun removeBlackListResult(isSuccess: Boolean)
    }

    init {
        if (friendId > 0L) setUid(friendId)
    }

    @SuppressLint("CheckResult")
    fun putOrRemoveBlacklist(callBack: BlackListCallBack) {
        val mYyId = mYyid.get()
        // Zero means setUid never accepted an id, so there is nothing to block or unblock.
        if (mYyId == 0L) return
        // The direction follows the cached flag. A call made before the isBlocked result arrives
        // treats the peer as not blocked and sends block.
        if (inBlackList) {
            val newUids = mutableListOf<Long>()
            newUids.add(mYyId)
            val removeJob = CoreLocator.getCore(IImBlackListCore::class.java).unblock(mYyId, object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean, code: Int, errorMessage: String) {
                    if (aBoolean == true) {
                        callBack.removeBlackListResult(true)
                    } else {
                        callBack.removeBlackListResult(false)
                    }
                }
            }
            )
            jobs += removeJob
        } else {
            val addJob = CoreLocator.getCore(IImBlackListCore::class.java).block(mYyId, object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean, code: Int, errorMessage: String) {
                    if (aBoolean == true) {
                        // On a successful block, the friendship is deleted first if isFriend is
                        // set, then the caller is told, then the two-way follow relation is
                        // removed. A failure only reports false.
                        if (isFriend.get()) CoreLocator.getCore(IImFriendCore::class.java).deleteFriend(mYyId, null)
                        callBack.addBlackListResult(true)
                        CoreManager.getCore(IFansAndAttentionCore::class.java).deleteAttentionUserDuplex(mYyId)
                    } else {
                        callBack.addBlackListResult(false)
                    }
                }
            }
            )
            jobs += addJob
        }
    }

    fun setUid(uid: Long) {
        if (uid > 0L) {
            mYyid.set(uid)
            val friendCore = CoreLocator.getCore(IImFriendCore::class.java)
            isFriend.set(friendCore.isMyFriend(mYyid.get()))
            val blocked = CoreLocator.getCore(IImBlackListCore::class.java).isBlocked(uid, object : Consumer<Boolean?> {
                override fun accept(isBlack: Boolean?, code: Int, errorMessage: String) {
                    // 当前是否在黑名单中
                    inBlackList = isBlack ?: false
                    // A null answer counts as not blocked for the flag, while the LiveData
                    // receives the raw value, null included.
                    mIsBlackLiveData.value = isBlack
                }
            })
            jobs += blocked
        }
    }
}
