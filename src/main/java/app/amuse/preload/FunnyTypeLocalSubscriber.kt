/*
 * Supplies the amuse page's tab list from the preloaded slot and falls back to a single default
 * tab.
 */
package app.amuse.preload

import com.yy.mobile.util.log.MLog
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

object FunnyTypeLocalSubscriber : MaybeOnSubscribe<QueryFunnyTypeResp> {

    override fun subscribe(emitter: MaybeEmitter<QueryFunnyTypeResp>) {
        MLog.info(
            "AmusePreloadModel",
            "localQueryFunnyTypeResp:" + (AmusePreloadModel.typeRespRef.get() == null)
        )
        // getAndSet(null) consumes the value, so a second subscription gets the default tab unless
        // a new preload has refilled the slot.
        val resp = AmusePreloadModel.typeRespRef.getAndSet(null)
        // A null response, null data or an empty list all lead to the default tab.
        val result = if (resp != null && (resp.data?.size ?: 0) > 0) {
            resp
        } else {
            AmusePreloadModel.getDefaultTabType()
        }
        emitter.onSuccess(result)
    }
}
