/*
 * Applies a reply to a pop-status query by caching a model built from the reply under toUid.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp
import io.reactivex.functions.Consumer

internal class QueryPayOfferPopStatusConsumer(private val core: CalviTiaCore) : Consumer<QueryPayOfferPopStatusResp> {
    override fun accept(t: QueryPayOfferPopStatusResp) {
        MLog.info("CalviTiaCore", "QueryPayOfferPopStatusReq suc ${t.toUid},${t.isFromUidLocked},${t.isToUidLocked}")
        // Only a locked toUid triggers the tip load, and that load runs before the cache update;
        // isFromUidLocked is logged but nothing acts on it.
        if (t.isToUidLocked) {
            core.loadCalviTiaTip(t.toUid)
        }
        core.cacheCalviTia(t.toUid, t.toCacheModelFromStatusResp())
    }
}
