/*
 * Handles the result of a tip lookup for one peer. When the message has no seqId, it sends a
 * pay-chat tip to that peer unless they are a friend. Otherwise it only logs that a tip already
 * exists.
 */
package app.calvitia

import android.text.TextUtils
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.Im1v1MsgInfo
import io.reactivex.functions.Consumer

internal class InsertCalviTiaTipConsumer(private val core: CalviTiaCore, private val toUid: Long) : Consumer<Im1v1MsgInfo> {
    override fun accept(t: Im1v1MsgInfo) {
        // An empty or null seqId counts as "no tip stored yet", and a non-empty one counts as "tip
        // present".
        if (TextUtils.isEmpty(t.seqId)) {
            // Locking on core makes the friend check and the send one step for any other code that
            // synchronizes on the same core.
            synchronized(core) {
                val isFriend = core.isMyFriend(toUid)
                if (!isFriend) {
                    MLog.info("CalviTiaCore", "insert tip:$toUid")
                    CoreManager.getCore<IIm1v1Core>(IIm1v1Core::class.java).send1v1MsgWithActionType(toUid,
                            "\u5bf9\u65b9\u8fbe\u5230\u804a\u5929\u6b21\u6570\u4e0a\u9650\uff0c\u60a8\u53ef\u4ee5\u8ba9Ta\u89e3\u9501\u5f39\u7a97\u7ee7\u7eed\u804a\u5929",
                            "MSG_ACTION_TYPE_PAY_CHAT_TIP", false)
                } else {
                    MLog.info("CalviTiaCore", "insert tip fail $toUid isFriend:$isFriend")
                }
            }
        } else {
            MLog.info("CalviTiaCore", "already had tip $toUid")
        }
    }
}
