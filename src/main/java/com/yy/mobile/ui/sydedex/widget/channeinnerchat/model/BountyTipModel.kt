/*
 * ViewModel that fetches two bounty tip texts through a protobuf request and publishes them as
 * LiveData. getOfficialTips fetches only while no official tip is cached. getPersonalChatTips
 * fetches only for bounty anchors, and stops once two requests have succeeded. Each call disposes
 * the previous request of its own kind before starting a new one, so only the latest response is
 * posted. onCleared disposes both requests and empties both LiveData values.
 */
package com.yy.mobile.ui.sydedex.widget.channeinnerchat.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservActivityBounty
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.user.IUserCore
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class BountyTipModel : ViewModel() {

    /**
     * Each field holds the pending subscription for one kind of tip and is replaced on every call.
     */
    private var disposableOfficialTips: Disposable? = null
    private var disposablePersonalChatTips: Disposable? = null

    val officialTip: MutableLiveData<String> = MutableLiveData()
    val personalChatTip: MutableLiveData<String> = MutableLiveData()

    /**
     * Counts successful personal-chat responses. Failures do not increase it.
     */
    val requestSucCount = AtomicInteger(0)
    fun getOfficialTips() {
        // A non-empty cached tip skips the request. Null or empty allows a fetch, so an earlier
        // failure or an empty tip leads to a retry on the next call.
        if (!FP.empty(officialTip.value)) return
        val reqBuilder = MobservActivityBounty.BountyActivityInfoReq.newBuilder()
            .setUid(CoreManager.getAuthCore().userId)
        val pbRequest = PbRequest(reqBuilder.build())
        // Cancels any earlier request that is still pending, so overlapping calls post only the
        // newest result.
        safeDispose(disposableOfficialTips)
        disposableOfficialTips = CoreManager.getCore(
            IPbServiceCore::class.java
        ).request(pbRequest)
            .map {
                return@map it.getData<MobservActivityBounty.BountyActivityInfoResp>()
            }.subscribe({
                MLog.info("CalviTiaViewModel", "getOfficialTips suc tip:${it.recommendUserTopTip}")
                // postValue delivers the value on the main thread whatever thread runs this
                // callback.
                officialTip.postValue(it.recommendUserTopTip)
            }, {
                MLog.error("CalviTiaViewModel", "getOfficialTips err:", it)
            })


    }

    fun getPersonalChatTips(buddyId: Long) {
        val isBountyAnchor = CoreManager.getCore(IUserCore::class.java).isBountyAnchor()
        MLog.info("CalviTiaViewModel", "getPersonalChatTips isBountyAnchor:${isBountyAnchor} count:${requestSucCount}")

        if (!isBountyAnchor) return
        // With two successes already counted, the method returns without a request. Because
        // failures are not counted, after one success and one failure the next call still fetches.
        if (requestSucCount.get() >= 2) return

        val reqBuilder = MobservActivityBounty.BountyActivityInfoReq.newBuilder()
            .setUid(CoreManager.getAuthCore().userId)
            .setToUid(buddyId)
        val pbRequest = PbRequest(reqBuilder.build())
        safeDispose(disposablePersonalChatTips)
        disposablePersonalChatTips = CoreManager.getCore(
            IPbServiceCore::class.java
        ).request(pbRequest)
            .map {
                return@map it.getData<MobservActivityBounty.BountyActivityInfoResp>()
            }.subscribe({
                requestSucCount.incrementAndGet()
                MLog.info("CalviTiaViewModel", "getPersonalChatTips suc tip:${it.recommendUserTopTip}")
                // The text posted here comes from the imMessageTip field of the response.
                personalChatTip.postValue(it.imMessageTip)
            }, {
                MLog.error("CalviTiaViewModel", "getPersonalChatTips err:", it)
            })

    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(disposableOfficialTips)
        safeDispose(disposablePersonalChatTips)
        // Empties both tips when the model is cleared.
        officialTip.value = null
        personalChatTip.value = null
    }


    // Canned response for local testing
    private fun mockData(): Maybe<MobservActivityBounty.BountyActivityInfoResp?> {
        val resp = MobservActivityBounty.BountyActivityInfoResp.newBuilder()
            .setImMessageTip("吸引用户点击上方进你的房间，可获得+1金币")
            .setRecommendUserTopTip("有效聊私天1人，+1金币")
            .build()
        return Maybe.just(resp)
    }
}
