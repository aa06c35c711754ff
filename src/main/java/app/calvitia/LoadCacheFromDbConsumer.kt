package app.calvitia

import com.yy.mobile.util.log.MLog
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import io.reactivex.functions.Consumer

internal class LoadCacheFromDbConsumer(private val core: CalviTiaCore) : Consumer<Pair<Long, FriendOtherInfoModel?>> {
    /**
     * Caches the model under the paired uid; a throwing cacheCalviTia skips the log.
     */
    override fun accept(t: Pair<Long, FriendOtherInfoModel?>) {
        val id = t.first
        val model = t.second
        core.cacheCalviTia(id, model)
        MLog.debug("CalviTiaCore", "loadCacheFromDB suc id:$id,model:$model")
    }
}
