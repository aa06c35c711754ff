package com.yy.mobile.ui.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ApiUrls
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.profile.user.UserInterestApiResult
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Loads one user's chosen interests of one type (0 games, 1 series, 2 music) for the show page.
 */
class ACGShowViewModel : ViewModel() {

    companion object {
        const val TAG = "ACGShowViewModel"
    }

    private val mSelectedACGLiveData = MutableLiveData<List<SocialUserInterestDTO>>()

    val selectedACGLiveData: LiveData<List<SocialUserInterestDTO>>
        get() = mSelectedACGLiveData

    private var disposeSelected: Disposable? = null

    fun getSelctedACGList(type: Int, uid: Long) {
        // A newer call cancels the older one, so a stale answer never overwrites a fresh one.
        safeDispose(disposeSelected)
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = uid.toString()
        params["type"] = type.toString()
        disposeSelected = HttpManager.getInstance().get()
            .url(ApiUrls.userInterestUrl)
            .param(params)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                val content: String? = req.response.body?.string()
                val response = JsonParser.parseJsonObject(content, UserInterestApiResult::class.java)
                if (response != null && response.isSuccess) {
                    // No data counts as an empty list, which shows the page's empty tip.
                    val list = response.data ?: ArrayList()
                    MLog.info(TAG, "getSelctedACGList type:%s size:%s", type, FP.size(list))
                    mSelectedACGLiveData.postValue(list)
                } else {
                    MLog.error(TAG, "getSelctedACGList response:%s", response?.message)
                }
            }, Consumer { e ->
                MLog.error(TAG, "getSelctedACGList err: ${e.message}")
            })
    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(disposeSelected)
    }
}
