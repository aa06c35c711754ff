/*
 * Shared success handler for stay-time report requests; it only logs and ignores the response
 * content.
 */
package app.channel.permission

import app.mapping.PbResponse
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class ReportSuccessConsumer<T> : Consumer<PbResponse> {
    override fun accept(t: PbResponse) = MLog.info(StayTimeCoreImpl.TAG, "report success")

    companion object {
        val instance = ReportSuccessConsumer<Any>()
    }
}
