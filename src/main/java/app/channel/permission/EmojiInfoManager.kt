/*
 * Fetches the emoji list for the current channel and hands it to EmojiResultConsumer, which fills
 * emojiLiveData and lastEmojiResult.
 */
package app.channel.permission

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.core.CoreManager
import com.garvato.business.call.bean.EmojiInfo
import com.garvato.business.call.callserver.ICallCore
import java.util.concurrent.TimeUnit

object EmojiInfoManager {
    val TAG = "EmojiInfoCore"
    val emojiLiveData = MutableLiveData<MutableList<EmojiInfo>>()
    var lastEmojiResult: Pair<Long, MutableList<EmojiInfo>>? = null

    fun queryEmojis() {
        val topSid = CoreManager.getSydeDexCore().currentTopSid
        // A query taking longer than five seconds ends in EmojiErrorConsumer, and a result whose
        // top channel is no longer current is dropped.
        CoreManager.getCore(ICallCore::class.java).queryEmojis(topSid, CoreManager.getSydeDexCore().currentSubSid)
            .timeout(5, TimeUnit.SECONDS)
            .filter {
                // drop results that arrive after the user switched channels
                topSid == CoreManager.getSydeDexCore().currentTopSid
            }
            .subscribe(EmojiResultConsumer.instance, EmojiErrorConsumer.instance)
    }
}
