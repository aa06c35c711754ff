/*
 * Decides whether a one-to-one chat with a stranger gets a guide message and a tip message that
 * can be sent a limited number of times each day. check fetches guide data from the server and
 * caches it in mapGuide by buddy id. It then inserts or refreshes the guide message in the local
 * database and calls checkStrangerGuideMsgTip, which needs that cached entry and does nothing
 * without it. The daily tip count is stored per user in CommonPref as JSON of DayTipCount. The
 * subscriptions that check starts directly are handed to the caller's disposable list.
 */
package com.yy.mobile.ui.im.chat.guide

import android.text.TextUtils
import app.cache.DbManager
import app.core.CoreManager
import app.sydedex.uri.SydeDexUrls
import app.im.model.DeleteMsgSucEvent
import app.im.model.SaveMsgSucEvent
import com.yy.mobile.RxBus
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.ext.executeMaybe
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.guide.GuideStrangerModel
import com.garvato.business.im.guide.GuideStrangerTipModel
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object GuideStrangerChat {
    const val TAG = "GuideStrangerChat"
    const val MAX_DAY_TIP_COUNT = 3
    const val DAY_TIP_COUNT_KEY = "DAY_TIP_COUNT_KEY"
    /**
     * Returns 0 when nothing is stored, when the JSON does not parse, or when the stored day
     * differs from today's date in the default time zone. A count saved on any earlier day
     * therefore reads as 0, so the limit starts over each calendar day.
     */
    fun getDayTipCount(): Int {
        var dayTipCount: DayTipCount? = null
        val dayTipCountStr = CommonPref.instance().get(getDayTipCountKey())
        if (dayTipCountStr != null) {
            dayTipCount = JsonParser.parseJsonObject<DayTipCount>(dayTipCountStr, DayTipCount::class.java)
        }
        if (dayTipCount != null && SimpleDateFormat("yyyy-MM-dd").format(Date()) == dayTipCount.day) {
            return dayTipCount.count
        }
        return 0
    }
    /**
     * The key includes the logged-in user id, so each account on the device keeps its own daily
     * count.
     */
    fun getDayTipCountKey(): String {
        return DAY_TIP_COUNT_KEY + "-" + CoreManager.getAuthCore().userId
    }
    /**
     * Always stamps today's date, so writing also replaces any entry left from an earlier day.
     */
    fun updateDayTipCount(count: Int) {
        val dayTipCount = DayTipCount(SimpleDateFormat("yyyy-MM-dd").format(Date()), count)
        MLog.info(TAG, "updateDayTipCount:$dayTipCount")
        CommonPref.instance().put(getDayTipCountKey(), JsonParser.toJson(dayTipCount))
    }
    /**
     * The day field uses the same yyyy-MM-dd pattern that getDayTipCount compares against.
     */
    data class DayTipCount(var day: String, var count: Int)
    /**
     * Guide data per buddy id, written by check and read by checkStrangerGuideMsgTip. This object
     * never removes entries, so a later tip check uses the last data fetched for that buddy.
     */
    val mapGuide by lazy {
        ConcurrentHashMap<Long, GuideStrangerModel>()
    }

    /**
     * 判断是否展示引导对话框
     */
    @JvmStatic
    fun check(buddyId: Long, disposableList: MutableList<Disposable>) {
        MLog.info(TAG, "check buddyId:%s", buddyId)
        val apiParams = HashMap<String, String?>()
        apiParams["uid"] = CoreManager.getAuthCore().userId.toString()
        apiParams["otherUid"] = buddyId.toString()
        //创建请求参数
        val request = HttpManager.getInstance().get()
                .url(SydeDexUrls.guidboardUrl())
                .param(apiParams)
                .build()
        val disposable = request.executeMaybe(GuideStrangerChatApiResult::class.java)
                .subscribe({
                    MLog.debug(TAG, "check:%s", it?.data?.data)
                    if (it?.data?.data != null) {
                        // Picks one random prompt from generalLetters, or an empty string when the
                        // list is null or empty, before the model is cached and serialized.
                        it.data!!.data!!.generalLettersRandom = (it.data!!.data!!.generalLetters?.takeIf {letters->
                            letters.isNotEmpty()
                        }?.random() ?: "")
                        // The model must be cached before the tip check runs, because
                        // checkStrangerGuideMsgTip returns null when the buddy has no entry.
                        mapGuide[buddyId] = it.data!!.data!!
                        disposableList.add(insertStrangerGuideMsg(buddyId, it.data!!.data!!))
                        // With insert false, this path never sends a tip. It can only delete a tip
                        // that already exists once the buddy has tags or hobbies.
                        checkStrangerGuideMsgTip(buddyId, false)?.let { tipDisposable ->
                            disposableList.add(tipDisposable)
                        }
                        // Each list is joined with "_" for the statistics event. A null list is
                        // sent as an empty string.
                        CoreManager.getWellatoStatisticCore().reportEvent0309_0008(
                                buddyId.toString(),
                                it.data!!.data!!.matchDegree,
                                it.data!!.data!!.tags?.joinToString("_") ?: "",
                                it.data!!.data!!.hobbys?.joinToString("_") ?: "",
                                it.data!!.data!!.generalLetters?.joinToString("_") ?: "")
                    }
                }, {
                    MLog.error(TAG, "check err:", it)
                })
        disposableList.add(disposable)
    }

    /**
     * 判断是否要展示引导对话框当天<[MAX_DAY_TIP_COUNT]次
     */
    @JvmStatic
    fun checkStrangerGuideMsgTip(buddyId: Long, insert: Boolean): Disposable? {
        // Returns null, starting no work, unless check has already cached guide data for this
        // buddy.
        if (!mapGuide.containsKey(buddyId)) return null
        // Captures hasTagsOrHobby now, so the async callback uses the value as it was when this
        // call was made.
        val model = GuideStrangerTipModel(mapGuide[buddyId]!!.hasTagsOrHobby)
        return DbManager.getDb(IImDbCore::class.java).getGuideStrangerTipMsg(buddyId)
                .subscribeOn(Schedulers.io())
                .subscribe({ info ->
                    if (TextUtils.isEmpty(info.seqId)) {
                        // The read, send and write of the daily count run under one lock.
                        // Otherwise two concurrent checks could both read 2, both send, and push
                        // the day past MAX_DAY_TIP_COUNT.
                        synchronized(GuideStrangerChat) {
                            val isFriend = CoreManager.getCore(IImFriendCore::class.java).isMyFriend(buddyId)
                            val hasTagsOrHobby = model.hasTagsOrHobby
                            var dayTipCount = GuideStrangerChat.getDayTipCount()
                            // A tip is sent only when the caller asks to insert, the buddy is not
                            // a friend, the buddy has no tags or hobbies, and today's count is
                            // below the limit. For example, a count of 2 sends the tip and stores
                            // 3, and the next call with 3 only logs the failure.
                            if (insert && !isFriend && !hasTagsOrHobby && dayTipCount < MAX_DAY_TIP_COUNT) {
                                MLog.info(TAG, "insert tip:$info")
                                CoreManager.getCore(IIm1v1Core::class.java).send1v1MsgWithActionType(
                                        buddyId, "GuideStrangerTipModel", GuideStrangerTipModel.toJsonString(model), false)
                                dayTipCount++
                                GuideStrangerChat.updateDayTipCount(dayTipCount)
                                CoreManager.getWellatoStatisticCore().reportEvent0309_0012()
                            } else {
                                MLog.info(TAG, "insert tip fail isFriend:$isFriend,insert:$insert,hasTagsOrHobby:$hasTagsOrHobby,dyaTipCount:$dayTipCount")
                            }
                        }
                    } else if (model.hasTagsOrHobby) {//已插入且有标签或爱好时删除提示
                        // An existing tip is removed once the buddy has tags or hobbies.
                        // DeleteMsgSucEvent is posted so listeners can drop the message.
                        MLog.info(TAG, "already had tip delete")
                        DbManager.getDb(IImDbCore::class.java).delete1v1Msg(buddyId, info)
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                    MLog.info(TAG, "delete1v1Msg tip suc")
                                    RxBus.getDefault().post(DeleteMsgSucEvent(info))
                                }, {
                                    MLog.error(TAG, "delete1v1Msg tip err:", it)
                                })
                    }
                }, {
                    MLog.error(TAG, "getGuideStrangerTipMsg err:", it)
                })
    }

    /**
     * 未关注的陌生人聊天 插入/更新引导对话框消息
     */
    private fun insertStrangerGuideMsg(buddyId: Long, data: GuideStrangerModel): Disposable {
        // An empty seqId on the stored guide message means none has been inserted yet for this
        // buddy.
        return DbManager.getDb(IImDbCore::class.java).getGuideStrangerMsg(buddyId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (TextUtils.isEmpty(it.seqId)) {
                        // A buddy who is already a friend never gets a new guide message. An
                        // existing one is still refreshed in the other branch.
                        val isFriend = CoreManager.getCore(IImFriendCore::class.java).isMyFriend(buddyId)
                        if (!isFriend) {
                            MLog.info(TAG, "insert guideMsg buddy:$buddyId")
                            CoreManager.getCore(IIm1v1Core::class.java).send1v1MsgWithActionType(
                                    buddyId, "GuideStrangerModel", GuideStrangerModel.toJsonString(data), false)
                        } else {
                            MLog.info(TAG, "insert fail already friend")
                        }
                    } else { //已插入则更新为新数据
                        MLog.info(TAG, "updateGuideStrangerMsg")
                        // Rewrites the stored message's payload with the freshly fetched model,
                        // then saves it and posts SaveMsgSucEvent so listeners show the new
                        // content.
                        it.actionType = GuideStrangerModel.toJsonString(data)
                        DbManager.getDb(IImDbCore::class.java).updateGuideStrangerMsg(buddyId, it)
                                .subscribe({ count ->
                                    MLog.info(TAG, "updateGuideStrangerMsg suc:$count")
                                    RxBus.getDefault().post(SaveMsgSucEvent(it))
                                }, {
                                    MLog.error(TAG, "updateGuideStrangerMsg err:", it)
                                })
                    }
                }, {
                    MLog.error(TAG, "getGuideStrangerMsg err:", it)
                })
    }

    private fun mockData(): Maybe<GuideStrangerChatApiResult> {
        val apiResult = GuideStrangerChatApiResult()

        val model = GuideStrangerModel()
        model.matchDegree = "98%"
        model.hasTagsOrHobby = false
        model.tagsStatus = (1..3).random()
        model.tags = listOf("文艺青年","鞋子发烧友")
        model.hobbyStatus = (1..3).random()
        model.hobbys = listOf("#王者荣耀","#和平精英")
        model.constellation = ""
        model.yearPass = ""
        model.generalLetters = listOf(
                "跟Ta聊聊你不喜欢的食物吧","跟Ta聊聊你这辈子做过最疯狂都事情吧")
        val picInfos = ArrayList<GuideStrangerModel.PicInfo>()
        for (i in 0..(1..5).random()) {
            val picInfo = GuideStrangerModel.PicInfo()
            picInfo.key = "http://images.example/sample.jpg"
            picInfo.value = "503996016270249984"
            picInfos.add(picInfo)
        }
        model.dynamicPics = picInfos
        apiResult.data = model
        return Maybe.just(apiResult)
    }
}
