/*
 * Singleton that moves one user into another channel through the channel biz. It launches the
 * request in a MainScope created on first use and hands the result to an optional consumer.
 */
package app.channel.repo

import androidx.core.util.Consumer
import app.channel.broadcast.AthBizHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

object ChannelDragRepository {

    /**
     * MainScope uses Dispatchers.Main, so the launched work and the consumer callback both run on
     * the main thread.
     */
    private val lazyScope: Lazy<CoroutineScope> = lazy { MainScope() }

    private val scope: CoroutineScope by lazyScope

    private val channelBiz: IAthChannelBiz
        get() = AthBizHolder.instance.channelBiz


    /**
     * Returns at once; the numeric ids are converted to strings only inside the launched
     * coroutine.
     */
    fun dragUserToChannel(fromSid: Long,
                          toSid: Long,
                          topSid: Long,
                          uid: Long,
                          consumer: Consumer<Result<Unit>>?) {
        scope.launch {
            val uids: MutableList<Long> = ArrayList()
            uids.add(uid)
            // The biz call takes a list, so the single uid is wrapped in a one-element list.
            val res = channelBiz.dragUserToChannel(fromSid.toString(), toSid.toString(), uids, false, topSid.toString())
            // When consumer is null, the result is dropped.
            consumer?.accept(res)
        }
    }

}
