/*
 * Applies a pushed tag-change notice to the shared state and returns the notice's uid-to-tag map
 * to the subscriber of registerUserTagChangedNotice. Every entry is written to both tagCacheByUid
 * and channelTagCache, and an entry for the logged-in user may also replace currentUserTag.
 */
package app.telritor

import app.core.CoreManager
import app.mapping.PbEvent
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import io.reactivex.functions.Function

class TagNoticeHandler(private val telriTorCore: TelriTorCore) : Function<PbEvent, Map<Long, YypRecommend.ValuableTag>> {
    override fun apply(it: PbEvent): Map<Long, YypRecommend.ValuableTag> {
        val notice = it.message() as YypRecommend.PbValuableUserTagNotice
        notice.userValuableTagMapMap.forEach { entry ->
            telriTorCore.tagCacheByUid.put(entry.key, entry.value)
            telriTorCore.channelTagCache.put(entry.key, entry.value)
            // Read for each entry, so each comparison uses the logged-in id at the moment that
            // entry is handled.
            val userId = CoreManager.getAuthCore().userId
            MLog.info("TelriTorCoreImp", "PbValuableUserTagNotice ${entry.key},${userId}")
            if (entry.key == userId) {
                // Only an already known tag of the current user is replaced
                if (telriTorCore.currentUserTag != null) {
                    val currentValuableType = telriTorCore.currentUserTag?.valuableTypeValue
                    val valuableType = entry.value.valuableTypeValue
                    // Replaces the tag only when the type value changes: a notice that repeats the
                    // same type keeps the existing tag object, even if its other fields differ.
                    if (currentValuableType != valuableType) {
                        telriTorCore.currentUserTag = entry.value
                    }
                }
            }
        }

        return notice.userValuableTagMapMap
    }
}
