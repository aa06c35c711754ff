/*
 * Emits a tag already cached for one uid to a Maybe subscriber and logs the uid; getUserValueTag
 * uses it when tagCacheByUid holds that uid.
 */
package app.telritor

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class CachedUserTagSource(private val tag: YypRecommend.ValuableTag, private val uid: Long)
    : MaybeOnSubscribe<YypRecommend.ValuableTag> {
    override fun subscribe(it: MaybeEmitter<YypRecommend.ValuableTag>) {
        MLog.info("TelriTorCoreImp", "getUserValueTag() from cache, uid: $uid, tag: $tag")
        it.onSuccess(tag)
        it.onComplete()
    }
}
