package app.calvitia

import com.garvato.business.im.IImDbCore
import com.garvato.business.im.calvitia.FriendOtherInfo
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import com.garvato.common.db.DbHub

/**
 * Stores one buddy's pay-chat model as its "pay_chat" row (type and key, as loadCacheFromDb reads it); CacheCalviTiaConsumer logs the result
 * for buddyId.
 */
internal class CacheCalviTiaWriter(val buddyId: Long, private val model: FriendOtherInfoModel) {
    fun write() {
        val otherInfo = FriendOtherInfo().apply {
            this.buddyId = "$buddyId"
            this.infoValue = model.toJson()
            this.infoType = "pay_chat"
            this.infoKey = "pay_chat"
        }
        DbHub.getDbCore<IImDbCore>(IImDbCore::class.java).updateFriendOtherInfo(buddyId, otherInfo)
                .subscribe(CacheCalviTiaConsumer(this), CacheCalviTiaErrorConsumer)
    }
}
