/*
 * Tracks whether the user in sendUid has blocked the current user. init stores the uid and starts
 * an asynchronous query through IImBlackListCore. The query's callback writes mIsBlack, and
 * isBlocked reads it, so isBlocked returns false until that callback has run. onCleared cancels
 * the query job.
 */
package com.yy.mobile.ui.gifemoticons.viewmodel

import androidx.lifecycle.ViewModel

import app.core.CoreLocator

import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.blackList.Consumer
import com.garvato.business.blackList.IImBlackListCore

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Job

class EmoticonsDetailViewModel : ViewModel() {

    val TAG = "EmoticonsDetailViewModel"
    var jobIsBlocked: Job? = null

    /** 对方用户id */
    var sendUid = 0L

    private var disposableChatEmoticons: Disposable? = null

    /** 是否是黑名单成员 */
    private var mIsBlack: Boolean = false

    /** 获取发送用户是否屏蔽了自己 */
    private fun getUserIsBlocked() {
        // The returned Job is kept so that onCleared can cancel a query still running when the
        // ViewModel is cleared.
        jobIsBlocked = CoreLocator.getOrNull(IImBlackListCore::class.java)
            .isBlocked(sendUid, object : Consumer<Boolean> {
                override fun accept(isBlack: Boolean, code: Int, msg: String) {
                    MLog.info(TAG, "isBlack : ", isBlack)
                    mIsBlack = isBlack
                }
            })
    }

    fun init(sendUid: Long) {
        this.sendUid = sendUid
        getUserIsBlocked()
    }

    fun isBlocked() = mIsBlack

    override fun onCleared() {
        super.onCleared()
        disposableChatEmoticons.safeDispose()
        jobIsBlocked?.cancel()
    }
}
