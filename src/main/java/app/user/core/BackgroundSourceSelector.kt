package app.user.core

import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import io.reactivex.MaybeSource

class BackgroundSourceSelector(
    private val userCore: UserCoreImpl,
    private val firstUid: Long,
    private val secondUid: Long
) : io.reactivex.functions.Function<MutableList<PhotoBackground>, MaybeSource<MutableList<PhotoBackground>>> {
    /**
     * Non-empty local backgrounds win; otherwise an equal uid uses photoBackgroundsFor, and a
     * different uid fetches for secondUid.
     */
    override fun apply(localBackgrounds: MutableList<PhotoBackground>): MaybeSource<MutableList<PhotoBackground>> {
        return if (FP.empty(localBackgrounds))
            if (firstUid == secondUid) userCore.photoBackgroundsFor(firstUid)
            else userCore.fetchPhotoBackgrounds(secondUid)
        else userCore.wrapPhotoBackgrounds(localBackgrounds)
    }
}
