/*
 * Stores each emoji query result in lastEmojiResult, paired with the top channel id read at
 * delivery time, and posts it to emojiLiveData so it can arrive from any thread.
 */
package app.channel.permission

import android.util.Pair
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.bean.EmojiInfo
import io.reactivex.functions.Consumer

class EmojiResultConsumer<T> : Consumer<MutableList<EmojiInfo>> {
    override fun accept(t: MutableList<EmojiInfo>?) {
        MLog.info(EmojiInfoManager.TAG, "queryEmojis data: %s", t)
        val topSid = CoreManager.getSydeDexCore().currentTopSid
        EmojiInfoManager.lastEmojiResult = Pair<Long, MutableList<EmojiInfo>>(topSid, t)
        EmojiInfoManager.emojiLiveData.postValue(t)
    }

    companion object {
        val instance = EmojiResultConsumer<Any>()
    }
}
