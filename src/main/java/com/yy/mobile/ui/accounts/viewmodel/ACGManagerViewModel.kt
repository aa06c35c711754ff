package com.yy.mobile.ui.accounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ApiUrls
import app.core.CoreManager
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.ui.personaltag.bean.InterestAcgPost
import com.yy.mobile.ui.personaltag.bean.UpdateUserInterestByTypeReq
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.profile.user.UserInterestApiResult
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ApiCodeResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Data of the page where the logged-in user edits the interests of one type (0 games, 1 series,
 * 2 music): the hot list to pick from, the current choice, and saving the new choice.
 */
class ACGManagerViewModel : ViewModel() {

    companion object {
        const val TAG = "ACGManagerViewModel"
    }

    private val mAllACGListLiveData = MutableLiveData<MutableList<SocialUserInterestDTO>>()

    val allACGListLiveData: LiveData<MutableList<SocialUserInterestDTO>>
        get() = mAllACGListLiveData

    private val mSelectedACGLiveData = MutableLiveData<MutableList<SocialUserInterestDTO>>()

    val selectedACGLiveData: LiveData<MutableList<SocialUserInterestDTO>>
        get() = mSelectedACGLiveData

    private val mModifyACGResultLiveData = MutableLiveData<Boolean>()

    /** Posts true once a save succeeded; a failed save only shows a toast. */
    val modifyACGResultLiveData: LiveData<Boolean>
        get() = mModifyACGResultLiveData

    private var disposeAll: Disposable? = null
    private var disposeSelected: Disposable? = null
    private var disposeSave: Disposable? = null

    /**
     * The user's current choice is fetched only after the hot list arrived, so observers always
     * get the list to pick from first and can mark the chosen items in it.
     */
    fun getAllACGList(type: Int) {
        safeDispose(disposeAll)
        disposeAll = requestList(ApiUrls.hotInterestUrl, mapOf("type" to type.toString()), mAllACGListLiveData, "getAllACGList") {
            getSelctedACGList(type)
        }
    }

    fun getSelctedACGList(type: Int) {
        safeDispose(disposeSelected)
        val params = mapOf("uid" to CoreManager.getAuthCore().userId.toString(), "type" to type.toString())
        disposeSelected = requestList(ApiUrls.userInterestUrl, params, mSelectedACGLiveData, "getSelctedACGList") {}
    }

    private fun requestList(url: String, params: Map<String, String>,
                            target: MutableLiveData<MutableList<SocialUserInterestDTO>>, what: String,
                            onSuccess: () -> Unit): Disposable {
        return HttpManager.getInstance().get()
            .url(url)
            .param(params)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                val content: String? = req.response.body?.string()
                val response = JsonParser.parseJsonObject(content, UserInterestApiResult::class.java)
                if (response != null && response.isSuccess) {
                    // No data counts as an empty list.
                    val list: MutableList<SocialUserInterestDTO> = ArrayList(response.data ?: emptyList())
                    MLog.info(TAG, "%s size:%s", what, FP.size(list))
                    target.postValue(list)
                    onSuccess()
                } else {
                    MLog.error(TAG, "%s response:%s", what, response?.message)
                }
            }, Consumer { e ->
                MLog.error(TAG, "$what err: ${e.message}")
            })
    }

    /** Replaces the user's interests of this type with the given list (an empty list clears them). */
    fun saveACGList(list: List<InterestAcgPost>, type: Int) {
        safeDispose(disposeSave)
        // Sent as a JSON body: {"interestType":0,"socialUserInterestList":[{"userId":..,"interestId":..,"type":0}]}.
        val body = UpdateUserInterestByTypeReq()
        body.interestType = type
        body.socialUserInterestList = list
        disposeSave = HttpManager.getInstance().post(JsonParser.toJson(body))
            .url(ApiUrls.updateInterestByTypeUrl)
            .build()
            .executeMaybe()
            .subscribe(Consumer { req ->
                val content: String? = req.response.body?.string()
                val result = JsonParser.parseJsonObject(content, ApiCodeResponse::class.java)
                if (result != null && result.isSuccess) {
                    MLog.info(TAG, "saveACGList succ type:%s size:%s", type, list.size)
                    mModifyACGResultLiveData.postValue(true)
                } else {
                    SingleToastUtil.showToast(result?.message ?: "操作失败")
                }
            }, Consumer { e ->
                MLog.error(TAG, "saveACGList err: ${e.message}")
                SingleToastUtil.showToast("操作失败")
            })
    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(disposeAll, disposeSelected, disposeSave)
    }
}
