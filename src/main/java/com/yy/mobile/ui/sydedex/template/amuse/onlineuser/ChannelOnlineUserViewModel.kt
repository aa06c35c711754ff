/*
 * Sends channel moderation requests and online-user searches through the template core services
 * and publishes each outcome into its own LiveData for the UI to observe. Each public method
 * starts one Rx request and switches its result to the main thread. The callback then sets the
 * matching LiveData value, so a newer response replaces the previous one. The LiveData fields are
 * the only state the requests share.
 */
package com.yy.mobile.ui.sydedex.template.amuse.onlineuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.CoreManager

import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.template.ITemplateCore
import com.garvato.business.template.ITemplatePlayCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelOnlineUserViewModel : ViewModel() {

    companion object {
        const val TAG = "ChannelOnlineUserViewModel"

        /**
         * Search type 1 keeps every returned user; any other value, including 2, takes the branch
         * that drops users who currently have mic info.
         */
        const val SEARCH_TYPE_ONLINE = 1
        const val SEARCH_TYPE_NOT_ON_MIC = 2

        const val DEFAULT_PAGE_SIZE = 50
    }

    /**
     * Posted on both success and failure: data is null on failure and msg then holds the error
     * message or a fallback text, while toUid and optMicType let the observer match the result to
     * its request.
     */
    data class OptMicRet(val toUid: Long, val optMicType: YypTemplateMic.OptMicType, val data: YypTemplateMic.YypOptMicResp?, val msg: String?)
    private val mOptMicLiveData = MutableLiveData<OptMicRet>()

    val optMicLiveData: LiveData<OptMicRet>
        get() = mOptMicLiveData

    private val mKickChannelLiveData = MutableLiveData<Boolean>()

    val kickChannelLiveData: LiveData<Boolean>
        get() = mKickChannelLiveData

    private val mBannedTextLiveData = MutableLiveData<Boolean>()

    val bannedTextLiveData: LiveData<Boolean>
        get() = mBannedTextLiveData

    private val mReqBannedTextLiveData = MutableLiveData<Boolean>()

    val reqBannedTextLiveData: LiveData<Boolean>
        get() = mReqBannedTextLiveData

    /**
     * The logged-in user's id is sent as the operator, together with the target uid, the mic
     * position and the operation type, via the play core.
     */
    fun optMic(toUid: Long, position: Int, optMicType: YypTemplateMic.OptMicType) {
        (CoreManager.getCore(ITemplateCore::class.java) as ITemplatePlayCore)
                .optMic(CoreManager.getAuthCore().userId, toUid, position, optMicType)
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe(
                        {
                            MLog.info(TAG, "optMic hug $toUid suc")
                            mOptMicLiveData.value = OptMicRet(toUid, optMicType, it, "抱麦成功")

                        },
                        {
                            MLog.error(TAG, "optMic hug $toUid err:${it.message}")
                            mOptMicLiveData.value = OptMicRet(toUid, optMicType, null, it.message
                                    ?: "抱麦失败")
                        }
                )
    }

    /**
     * Only success is published, always as true; on failure the error is shown as a toast and
     * kickChannelLiveData keeps its old value.
     */
    fun kickChannel(uid : Long, mins: Int) {
        (CoreManager.getCore(ITemplateCore::class.java) as ITemplatePlayCore)
                .kickFromChannel(CoreManager.getAuthCore().userId, uid, mins)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "kickChannel[] success,$it")
                    mKickChannelLiveData.value = true
                }, {
                    SingleToastUtil.showToast(it?.message ?: "操作失败")
                    MLog.error(TAG, "kickChannel[] error,${it?.message}")
                })
    }

    /**
     * On success this publishes the requested banned flag itself rather than a value read from the
     * response.
     */
    fun bannedText(uid : Long, banned: Boolean){
        CoreManager.getCore(ITemplateCore::class.java)
                .channelBanned(uid, banned)
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe({
                    mBannedTextLiveData.value = banned
                    MLog.info(TAG, "bannedText[]  success,$it")
                }, {
                    SingleToastUtil.showToast(it.message ?: "操作失败")
                    MLog.error(TAG, "bannedText[] error,${it.message}")
                })
    }

    /**
     * Any banned status other than YES maps to false; errors are only logged, so the LiveData
     * keeps its previous value.
     */
    fun reqChannelBannedText(uid : Long) {
        CoreManager.getCore(ITemplateCore::class.java)
                .reqChannelBannedText(uid)
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe({
                    MLog.info(TAG, "reqChannelBannedText[] success,$it")
                    mReqBannedTextLiveData.value = it.bannedStatus == YypTemplatePlay.BannedStatus.YES
                }, {
                    MLog.error(TAG, "reqChannelBannedText[] error,${it.message}")
                })

    }

    private val mSearchChannelUserListLiveData = MutableLiveData<SearchByKeyRet>()

    fun getSearchChannelUserListLiveData(): androidx.lifecycle.LiveData<SearchByKeyRet> = mSearchChannelUserListLiveData


    /**
     * onRefresh and key are not used by the request itself but are echoed into SearchByKeyRet, so
     * the observer can tell a refresh from a further page and which key produced the list.
     */
    fun searchOnlineUserByKey(onRefresh: Boolean, key: String, searchType: Int, pageNum: Int, pageSize: Int) {
        MLog.info(TAG, "searchUserByKey key:$key,pageNum:$pageNum,pageSize:$pageSize")
        CoreManager.getTemplateCore().searchOnlineUserByKey(key, searchType, pageNum, pageSize)
                .map {
                    // Results are wrapped as ChannelUsersListItem with a first argument of 1; in
                    // the filtering branch a page can be shorter than pageSize, e.g. 50 users
                    // returned with 3 on a mic gives 47 items.
                    if (searchType == SEARCH_TYPE_ONLINE) {
                        return@map it.map {
                            ChannelUsersListItem(1, ChannelUserInfo(it))
                        }
                    } else {
                        // only users who are not currently on a mic
                        return@map it.filter { u ->
                            CoreManager.getTemplateCore().getMicInfoByUid(u.uid) == null
                        }.map {
                            ChannelUsersListItem(1, ChannelUserInfo(it))
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "searchUserByKey[] success,size = ${it.size} ,pageNum:$pageNum")
                    mSearchChannelUserListLiveData.value = SearchByKeyRet(onRefresh, key, it)
                }, {
                    MLog.error(TAG, "err=$it")
                    // Failure publishes null data, which the observer can tell apart from an empty
                    // successful page.
                    mSearchChannelUserListLiveData.value = SearchByKeyRet(onRefresh, key, null)
                }
                )
    }

    /**
     * data is null only after a failed search; an empty list means the search succeeded with no
     * matching users.
     */
    data class SearchByKeyRet(val onRefresh: Boolean, val key: String, val data: List<ChannelUsersListItem>?)
}
