/*
 * Loads the tag-group catalogue and the signed-in user's chosen tags from two GET endpoints, and
 * saves a new choice by POSTing a JSON body of tag ids. Each result is pushed to its own LiveData
 * for the UI to observe. A successful catalogue load chains straight into the chosen-tags request,
 * so callers normally start with getAllLabelList alone. Every request keeps its own Disposable,
 * which is disposed before a repeat call and again in onCleared, so at most one request of each
 * kind is in flight.
 */
package com.yy.mobile.ui.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ApiUrls
import app.core.CoreManager
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.ui.accounts.label.SocialTagGroupVO
import com.yy.mobile.ui.accounts.label.SocialTagGroupVOResult
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.personaltag.bean.PersonalityTagBean
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ApiCodeResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LabelWallViewModel : ViewModel() {

    companion object {
        const val TAG = "LabelWallViewModel"
    }

    /**
     * Backing store for allLabeListLiveData, written with postValue because no observeOn is
     * applied to the callbacks. It receives null on an unsuccessful response, so observers must
     * handle null.
     */
    private val mAllLabelListLiveData = MutableLiveData<List<SocialTagGroupVO>>()

    val allLabeListLiveData: LiveData<List<SocialTagGroupVO>>
        get() = mAllLabelListLiveData

    private var disposableAllLabel: Disposable? = null

    /**
     * Cancels any earlier catalogue request, then parses the body as SocialTagGroupVOResult. A
     * network error is only logged and leaves the LiveData at its previous value, while a parsed
     * failure posts null.
     */
    fun getAllLabelList() {
        dispose(disposableAllLabel)
        val url: String = ApiUrls.tagGroupsUrl
        disposableAllLabel = HttpManager.getInstance().get()
            .url(url)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                val content: String? = req.response.body?.string()
                val response = JsonParser.parseJsonObject(content, SocialTagGroupVOResult::class.java)
                if (response != null && response.isSuccess) {
                    // The safe cast gives null when data is not a MutableList, and that null is
                    // posted just as a failure would be.
                    val selectList = response.data as? MutableList<SocialTagGroupVO>
                    mAllLabelListLiveData.postValue(selectList)
                    MLog.info(TAG, "getAllLabelList selectList:%s", FP.size(selectList))
                    // Chosen tags are requested only after the catalogue has been posted, so
                    // observers receive the catalogue first.
                    getSelctedLabelList()
                } else {
                    mAllLabelListLiveData.postValue(null)
                    MLog.info(TAG, "getAllLabelList response:%s", response?.message)
                }
            }, Consumer { e ->
                MLog.error(TAG, "getAllLabelList err: ${e.message}")
            })
    }

    private val mSelectedLabelLiveData = MutableLiveData<List<PersonalityTag>>()

    val selectedLabelLiveData: LiveData<List<PersonalityTag>>
        get() = mSelectedLabelLiveData
    private var disposeSelectedLabel: Disposable? = null
    /**
     * Queries tags for the signed-in user's uid. It is public, so it can also refresh the chosen
     * list alone. Errors are only logged, and a parsed failure posts null.
     */
    fun getSelctedLabelList() {
        dispose(disposeSelectedLabel)
        val url: String = ApiUrls.userTagUrl
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = CoreManager.getAuthCore().userId.toString()
        disposeSelectedLabel = HttpManager.getInstance().get()
            .url(url)
            .param(params)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                val content: String? = req.response.body?.string()
                val response = JsonParser.parseJsonObject(content, PersonalityTagBean::class.java)
                if (response != null && response.isSuccess) {
                    val selectList = response.data as? MutableList<PersonalityTag>
                    MLog.error(TAG, "getSelctedLabelList response:%s", FP.size(selectList))
                    mSelectedLabelLiveData.postValue(selectList)
                } else {
                    mSelectedLabelLiveData.postValue(null)
                    MLog.error(TAG, "getSelctedLabelList response:%s", response?.message)
                }
            }, Consumer { e ->
                MLog.error(TAG, "getSelctedLabelList error:%s", e.message)
            })
    }

    private val mModifyLabelResultLiveData = MutableLiveData<Boolean>()

    val modifyLabelResultLiveData: LiveData<Boolean>
        get() = mModifyLabelResultLiveData

    private var disposeSaveLabel: Disposable? = null
    /**
     * Sends a map with the single key tagIds, serialised by JsonParser, as the POST body. Success
     * posts true. Both a parsed failure and a network error show a toast and post false, and the
     * parsed case prefers the server's message when one is present.
     */
    fun saveLabelList(tagIds: List<Long>) {
        dispose(disposeSaveLabel)
        val url = ApiUrls.saveTagsUrl
        val params: MutableMap<String, Any> = HashMap()
        params["tagIds"] = tagIds
        disposeSaveLabel = HttpManager.getInstance().post(JsonParser.toJson(params))
            .url(url)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                MLog.info(TAG, "saveLabelList response:%s")
                val content: String? = req.response.body?.string()
                val result = JsonParser.parseJsonObject(content, ApiCodeResponse::class.java)
                if (result != null && result.isSuccess) {
                    mModifyLabelResultLiveData.postValue(true)
                    MLog.info(TAG, "saveLabelList succ:%s")
                } else {
                    val msg = result?.message ?: "操作失败"
                    SingleToastUtil.showToast(msg)
                    mModifyLabelResultLiveData.postValue(false)
                }
            }, Consumer { e ->
                MLog.error(TAG, "saveLabelList err: ${e.message}")
                SingleToastUtil.showToast("操作失败")
                mModifyLabelResultLiveData.postValue(false)
            })
    }


    /**
     * Disposes only a live handle. A null handle, as on the first call, is skipped.
     */
    private fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Cancels all three requests, so no callback posts into LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        safeDispose(disposableAllLabel)
        safeDispose(disposeSelectedLabel)
        safeDispose(disposeSaveLabel)
    }
}
