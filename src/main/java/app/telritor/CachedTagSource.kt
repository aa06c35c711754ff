/*
 * Emits an already cached current-user tag to a Maybe subscriber, logs that it came from cache,
 * then completes; getCurrentUserValueTag uses it on a cache hit.
 */
package app.telritor

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class CachedTagSource(private val tag: YypRecommend.ValuableTag) : MaybeOnSubscribe<YypRecommend.ValuableTag> {
    override fun subscribe(it: MaybeEmitter<YypRecommend.ValuableTag>) {
        MLog.info("TelriTorCoreImp", "getCurrentUserValueTag() from cache, tag is $tag")
        it.onSuccess(tag)
        it.onComplete()
    }
}
