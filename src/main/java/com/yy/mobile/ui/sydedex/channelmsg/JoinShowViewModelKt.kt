/*
 * Queues entry-dress broadcasts for mp4 download and shows a join effect for each one on the main
 * thread. startDownloadMp4 first checks ResMemChecker. When that check fails, it shows the
 * fallback display directly. Otherwise it sends the broadcast into a one-slot channel, which a
 * coroutine started in initChannel reads one item at a time. A successful download is emitted on
 * eventDownloadSuc and then displayed with its local file path. A failed download falls back to
 * showOldJoinShow. onShow or onChangeSubChannel must run before mp4 items are accepted, and
 * onDestroy cancels both the channel and the scope.
 */
package com.yy.mobile.ui.sydedex.channelmsg

import app.ixvovex.gift.Mp4GiftDownloadTask
import com.yy.mobile.mem.ResMemChecker
import com.yy.mobile.ui.sydedex.channelmsg.model.JoinShowModel
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class JoinShowViewModelKt {

    /**
     * Stays null until the first onShow or onChangeSubChannel, and while it is null
     * startDownloadMp4 silently drops items on the mp4 path.
     */
    private var channelDownloadMp4: Channel<PbYypEnterDressBC>? = null//下载mp4链接

    /**
     * SupervisorJob means one failed child coroutine does not cancel the consumer loop or other
     * pending sends.
     */
    val mScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    abstract fun displayJoinShow(model: JoinShowModel)

    /**
     * Has no replay and no buffer, so emit suspends until every current subscriber takes the
     * value, and the value is lost if nobody is collecting.
     */
    val eventDownloadSuc: MutableSharedFlow<Pair<PbYypEnterDressBC, File>> by lazy { MutableSharedFlow<Pair<PbYypEnterDressBC, File>>() }
    open fun onShow() {
        MLog.info(TAG, "onShow")
        cancelCurChannel()
        initChannel()
    }

    open fun onDestroy() {
        MLog.info(TAG, "onDestroy")
        cancelCurChannel()
        mScope.cancel()
    }

    open fun onChangeSubChannel(topSid: Long, subSid: Long) {
        MLog.info(TAG, "onChangeSubChannel")
        cancelCurChannel()
        initChannel()
    }

    /**
     * Cancelling closes the old channel, discards any buffered item and ends the consumer loop
     * iterating it.
     */
    private fun cancelCurChannel() {
        channelDownloadMp4?.cancel()
    }

    private fun initChannel() {
        // Capacity 1 with SUSPEND lets one item wait while another downloads, and any further send
        // suspends inside its own launched coroutine.
        val mChannelDownloadMp4 = Channel<PbYypEnterDressBC>(capacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)

        mScope.launch {
            for (item in mChannelDownloadMp4) {
                // The loop waits for each download to finish, so downloads never overlap.
                val file = Mp4GiftDownloadTask(item.newMp4Url, true).download().getOrNull()
                if (file != null) {
                    MLog.info(TAG, "channelDownloadMp4 suc:${item.newMp4Url},${file.absolutePath}")
                    // Emitting and displaying run in a separate coroutine so a slow subscriber or
                    // main-thread display does not delay the next download.
                    mScope.launch {
                        eventDownloadSuc.emit(Pair(item, file))
                        val displayItem = JoinShowModel(
                            item.uid,
                            item.sid,
                            item.ssid,
                            item.enterDressId,
                            item.enterDressName,
                            item.type,
                            item.headFrameUrl,
                            item.backImageUrl,
                            item.duration,
                            item.notes,
                            item.avatar,
                            item.marginLeft,
                            item.marginRight,
                            item.subType,
                            item.newSvgaUrl,
                            item.newMp4Url,
                            file.absolutePath
                        )
                        withContext(Dispatchers.Main) {
                            displayJoinShow(displayItem)
                        }
                    }
                } else {
                    MLog.error(TAG, "channelDownloadMp4 fail:${item.newMp4Url}")
                    showOldJoinShow(item)
                }
            }
        }
        // The consumer keeps its local reference, so a later replacement of this field does not
        // redirect it.
        channelDownloadMp4 = mChannelDownloadMp4
    }

    fun startDownloadMp4(model: PbYypEnterDressBC) {
        val canDownload = ResMemChecker.isEnableMp4JoinShow()
        MLog.info(TAG, "startDownloadMp4 $canDownload:$model")
        if (!canDownload) {
            mScope.launch {
                showOldJoinShow(model)
            }
            return
        }
        mScope.launch {
            // Sending is skipped once the channel is closed or cancelled.
            channelDownloadMp4?.takeIf {
                !it.isClosedForSend
            }?.send(model)
        }
    }

    /**
     * Fallback display sets subType to 0 and the local file path to an empty string.
     */
    suspend fun showOldJoinShow(model: PbYypEnterDressBC) {
        val displayItem = JoinShowModel(
            model.uid,
            model.sid,
            model.ssid,
            model.enterDressId,
            model.enterDressName,
            model.type,
            model.headFrameUrl,
            model.backImageUrl,
            model.duration,
            model.notes,
            model.avatar,
            model.marginLeft,
            model.marginRight,
            0,
            model.newSvgaUrl,
            model.newMp4Url,
            ""
        )
        withContext(Dispatchers.Main) {
            displayJoinShow(displayItem)
        }
    }

    companion object {
        const val TAG = "channelDownloadMp4"
    }
}
