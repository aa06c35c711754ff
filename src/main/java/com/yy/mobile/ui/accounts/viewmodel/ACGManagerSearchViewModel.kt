package com.yy.mobile.ui.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ApiUrls
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.ui.accounts.adapter.SearchACGListItem
import com.yy.mobile.ui.profile.user.UserInterestApiResult
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Searches the interests of one type (0 games, 1 series, 2 music) by keyword, page by page.
 */
class ACGManagerSearchViewModel : ViewModel() {

    companion object {
        const val TAG = "ACGManagerSearchViewModel"
    }

    private val mSearchChannelUserListLiveData = MutableLiveData<SearchByKeyRet>()

    val searchChannelUserListLiveData: LiveData<SearchByKeyRet>
        get() = mSearchChannelUserListLiveData

    private var disposeSearch: Disposable? = null

    fun searchACGByKey(onRefresh: Boolean, key: String, type: Int, pageNum: Int, pageSize: Int) {
        // Only the latest search may answer.
        safeDispose(disposeSearch)
        val params: MutableMap<String, String> = HashMap()
        params["keyword"] = key
        params["type"] = type.toString()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        disposeSearch = HttpManager.getInstance().get()
            .url(ApiUrls.interestByKeywordUrl)
            .param(params)
            .build()
            .executeMaybe()
            .map { req ->
                val response = JsonParser.parseJsonObject(req.response.body?.string(), UserInterestApiResult::class.java)
                // Each result is shown in the layout of the searched type.
                (response?.data ?: emptyList()).map { SearchACGListItem(type, it) }.toMutableList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MLog.info(TAG, "searchACGByKey success, size = ${it.size}, pageNum:$pageNum")
                mSearchChannelUserListLiveData.value = SearchByKeyRet(onRefresh, key, it)
            }, {
                MLog.error(TAG, "searchACGByKey err=$it")
                // Failure gives null data, which the page treats as "nothing (more) found".
                mSearchChannelUserListLiveData.value = SearchByKeyRet(onRefresh, key, null)
            })
    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(disposeSearch)
    }

    /** onRefresh and key are echoed from the call so each result arrives with the request it answers. */
    data class SearchByKeyRet(val onRefresh: Boolean, val key: String, val data: MutableList<SearchACGListItem>?)
}
