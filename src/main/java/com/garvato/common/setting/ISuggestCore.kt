/*
 * Declares the feedback service as an IBaseCore that also implements IIxroToRegister. It offers
 * two lookups that return FeedBackResult as RxJava Maybe values and a call that sends recent log
 * files. Two sendFeedback overloads submit a message with optional contact, log and photo paths,
 * and the longer one adds extra files and an auto flag.
 */
package com.garvato.common.setting

import com.garvato.business.ent.pb.IIxroToRegister
import com.garvato.common.core.IBaseCore
import com.garvato.common.setting.bean.FeedBackResult
import io.reactivex.Maybe

interface ISuggestCore : IBaseCore, IIxroToRegister {

    fun requestFeedBackInfo(): Maybe<FeedBackResult>

    fun loadLocalFeedBackInfo(): Maybe<FeedBackResult>

    fun sendLastLogsFile(maxNumber: Int, endTime: String, message: String)

    fun sendFeedback(
        feedbackMsg: String?,
        contact: String?,
        logPath: String?,
        photoPath: String?,
        callback: SuggestCallback?)


    fun sendFeedback(
            feedbackMsg: String?,
            contact: String?,
            logPath: String?,
            photoPath: String?,
            callback: SuggestCallback?,
            extraFiles: List<String>?,
            auto: Boolean)

    /**
     * Reports a sendFeedback outcome: onSuccess, or onError with the exception that caused it.
     */
    interface SuggestCallback {
        fun onSuccess()
        fun onError(error: Exception)
    }

}
