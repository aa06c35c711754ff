/*
 * Holds two kinds of shared LiveData state: frames for pairs of mic seats in the current channel,
 * and chat sticker series. Mic-pair frames arrive in two ways: fetchChannelSytaToFrame, whose
 * response replaces curSytaToFrame, and a throttled push subscription that is opened once and
 * handed to the main thread. The two lookup methods read that list against the current seat list.
 * Sticker data comes from loadEmoticonData, which either requests the server or republishes the
 * cached JSON. Sticker pushes, subscribed at construction, go to separate consumers, and the
 * internal convert, merge and save helpers are open to other classes in the module.
 */
package app.im.emoticon

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.CoreBase
import app.core.CoreManager
import app.pb.rx.observePush
import app.pb.rx.request
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC
import com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo
import com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq
import com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp
import com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC
import com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq
import com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp
import com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC
import com.garvato.business.intimacy.IIntimacyCore
import com.garvato.business.intimacy.model.Sticker
import com.garvato.business.intimacy.model.StickerSeries
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Description: 亲密权益
 */
class IntimacyCoreImpl : CoreBase(), IIntimacyCore {

    private val TAG = "CalviTiaCore"

    private val SP_GET_EMOJI_DATA_TIME = "PRIVACY_GET_EMOJI_DATA_TIME" // 最近一次获取贴图列表的时间戳
    private val SP_EMOJI_DATA = "EMOJI_DATA"
    /**
     * Equals 1,200,000 ms; it is widened to Long when compared with the elapsed time in
     * loadEmoticonData.
     */
    private val REQUEST_EMOJI_INTERVAL = 20 * 60 * 1000 // 20 min
    /**
     * Throttle window, in milliseconds, for mic-frame pushes.
     */
    private val MERGE_PUSH_INTERVAL = 120L

    companion object {
    }

    /**
     * Set by the first observableChannelSytaToFrame call; later calls return early.
     */
    private val subscribed = AtomicBoolean(false)

    /**
     * Null until the first fetch response; while it is null, both lookup methods return null.
     */
    override val curSytaToFrame = MutableLiveData<List<ChannelUserToUserMicFrameInfo>>()
    /**
     * mergeStickerSeries changes lock flags inside this list's items in place without setting a
     * new value, so observers are not re-notified by a merge.
     */
    override val chatEmoticonsList = MutableLiveData<List<StickerSeries>>()
    override val chatEmoticonsChange = MutableLiveData<List<StickerSeries>>()

    /**
     * Runs once per instance, so the sticker push subscriptions exist from construction on.
     */
    init {
        observeStickerPush()
    }

    /**
     * Subscribes to broadcasts first (a no-op after the first call), then sends a one-shot
     * request. A response replaces curSytaToFrame, and an error is only logged.
     */
    override fun fetchChannelSytaToFrame() {
        observableChannelSytaToFrame()

        // The sid and ssid are read from the current channel at call time.
        val req = ChannelUserToUserMicFrameReq.newBuilder()
            .setSid(CoreManager.getSydeDexCore().currentTopSid)
            .setSsid(CoreManager.getSydeDexCore().currentSubSid)
            .build()

        req.request(ChannelUserToUserMicFrameResp::class.java)
            .subscribe(ChannelFrameConsumer(this), ErrorLogConsumer)
    }

    /**
     * Takes the seats at list positions index-1 and index and returns the frame recorded for that
     * pair in either order. For example, index 3 pairs positions 2 and 3. The result is null if
     * either seat is missing.
     */
    override fun getSytaToMiddleFrameByRightUid(uid: Long, index: Int): ChannelUserToUserMicFrameInfo? {
        val seatList = CoreManager.getTemplateCore().getCurrentChannelMicList().orEmpty()

        val seat = seatList.getOrNull(index - 1)
        val uidLeft = seat?.uid ?: return null

        val rightSeat = seatList.getOrNull(index)
        val uidRight = rightSeat?.uid ?: return null

        // uid is only checked for being positive; the pair itself comes from the two seats alone.
        return if (uid > 0 && uidRight > 0) {
            curSytaToFrame.value?.firstOrNull { (it.leftUid == uidLeft && it.rightUid == uidRight) || (it.rightUid == uidLeft && it.leftUid == uidRight) }
        } else {
            null
        }
    }

    /**
     * Candidate neighbours are list positions index-1 and index+1. The left one is dropped when
     * (index-1)%4==0 and the right one when (index+1)%4==1. For example, index 5 drops position 4
     * and keeps 6, while index 3 keeps both 2 and 4.
     */
    override fun getSytaToUserFrame(uid: Long, index: Int): String? {
        val seatList = CoreManager.getTemplateCore().getCurrentChannelMicList().orEmpty()

        val seat = seatList.getOrNull(index - 1)
        val uidLeft = seat?.takeUnless { (index - 1) % 4 == 0 }?.uid ?: 0

        val rightSeat = seatList.getOrNull(index + 1)
        val uidRight = rightSeat?.takeUnless { (index + 1) % 4 == 1 }?.uid ?: 0

        // Keeps neighbours with a positive uid other than uid itself; if none remain, the result
        // is null.
        return listOf(uidLeft, uidRight).filter { it > 0 && it != uid }
            .takeUnless { it.isEmpty() }
            ?.run {
                val channelSytaToFrame = curSytaToFrame.value ?: return null
                // Prefers a record where uid is on the right and rightUidFrameUrl is non-empty.
                // Otherwise it falls back to a record where uid is on the left and returns
                // leftUidFrameUrl, which may be empty or null.
                channelSytaToFrame.firstOrNull { it.rightUid == uid && it.leftUid in this }?.rightUidFrameUrl?.takeIf { !TextUtils.isEmpty(it) }
                    ?: channelSytaToFrame.firstOrNull { it.leftUid == uid && it.rightUid in this }?.leftUidFrameUrl
            }
    }

    override fun observableChannelSytaToFrame() {
        if (subscribed.get()) return
        subscribed.set(true)

        // Keeps the last push of each 120 ms window.
        val frameConsumer = ChannelMicFrameConsumer(this)
        observePush(ChannelUserToUserMicFrameBC::class.java)
            .throttleLast(MERGE_PUSH_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe({ push -> Handler(Looper.getMainLooper()).post { frameConsumer.accept(push) } }, ChannelMicFrameErrorConsumer)
    }

    override fun queryChatEmoticonsData() {
        // 默认从缓存中取，根据缓存的时间，如果超过20min，就去服务器拉取，否则直接返回缓存
        loadEmoticonData()
    }

    /**
     * Returns null when the stored string is empty or when parsing throws; in the second case the
     * exception is printed, not rethrown. The full cached string is logged.
     */
    private fun readCachedEmoticons(): List<StickerSeries>? {
        var emoticons: List<StickerSeries>? = null
        val string = CommonPref.instance().getString(SP_EMOJI_DATA, "")
        MLog.info(TAG, "getContent, string =$string")
        if (FP.empty(string)) {
            MLog.info(TAG, "getContent, string is empty, return")
            return emoticons
        }
        try {
            emoticons =
                JsonParser.parseJsonList(string, StickerSeries::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emoticons
    }

    /**
     * The two push types have separate consumers and error consumers, each given this instance.
     */
    private fun observeStickerPush() {
        // 商品更新推送
        observePush(PbYypUserStickerBC::class.java)
            .subscribe(StickerBcConsumer(this), StickerBcErrorConsumer)

        // 拥有的商品更新推送
        observePush(PbYypUserStickerUC::class.java)
            .subscribe(StickerUcConsumer(this), StickerUcErrorConsumer)
    }

    /**
     * Stores the raw JSON that readCachedEmoticons parses later; it does not touch the fetch
     * timestamp.
     */
    internal fun saveEmojiContent(data: String) {
        CommonPref.instance().putString(SP_EMOJI_DATA, data)
        MLog.info(TAG, "updateContent:$data")
    }

    /**
     * Only series already in chatEmoticonsList, matched by id, are updated. Series new to the list
     * are ignored, and the method does nothing when the list is null.
     */
    internal fun mergeStickerSeries(res: List<StickerSeries>?) {
        val series = chatEmoticonsList.value ?: return
        if (!FP.empty(res)) {
            res?.forEach { new ->
                if (!FP.empty(series)) {
                    series.forEach { old ->
                        if (new.id == old.id) {
                            mergeStickerLocks(old.sticker, new.sticker)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps proto series to model objects and returns an empty list for null input. If a new
     * series' sticker list is null, its stickers are skipped by the safe call.
     */
    internal fun convertSeries(ycStickerSeries: List<YypCard.StickerSeries>?): List<StickerSeries> {
        val ret = ArrayList<StickerSeries>()
        ycStickerSeries?.forEach { ycSeries ->
            val series = StickerSeries().apply {
                id = ycSeries.id
                name = ycSeries.name
                icon = ycSeries.icon
            }
            ycSeries.stickerList.forEach { ycSticker ->
                series.sticker?.add(
                    Sticker().apply {
                        id = ycSticker.id
                        name = ycSticker.name
                        icon = ycSticker.icon

                        label = ycSticker.label
                        lock = ycSticker.lock
                        jumpUrl = ycSticker.jumpUrl
                    }
                )
            }
            ret.add(series)
        }
        return ret
    }

    /**
     * Copies only the lock flag. A null lock in the new sticker leaves the old value unchanged,
     * and every old sticker with a matching id is updated.
     */
    private fun mergeStickerLocks(old: MutableList<Sticker>?, new: MutableList<Sticker>?) {
        new?.forEach { newSticker ->
            old?.forEach { oldSticker ->
                if (oldSticker?.id == newSticker?.id) {
                    newSticker?.lock?.let {
                        oldSticker?.lock = it
                    }
                }
            }
        }
    }

    /**
     * With no stored time the default is 0, so the difference is huge and the first call requests
     * the server. Example: a stored time 10 minutes ago gives 600,000, which is not above
     * 1,200,000, so the cache is used.
     */
    internal fun loadEmoticonData() {
        val requestTime =
            CommonPref.instance().getLong(SP_GET_EMOJI_DATA_TIME, 0)
        val timeDiff = System.currentTimeMillis() - requestTime

        if (timeDiff > REQUEST_EMOJI_INTERVAL) {
            val req = PbYypUserStickerReq.newBuilder().build()

            // The response and error consumers both receive this instance.
            req.request(PbYypUserStickerResp::class.java)
                .subscribe(StickerResponseConsumer(this), StickerResponseErrorConsumer(this))
        } else {
            // Publishes null when the cache is empty or unparsable.
            chatEmoticonsList.value = readCachedEmoticons()
        }
    }
}
