package app.user.core

import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import io.reactivex.MaybeSource

class BackgroundSourceSelector(
    private val userCore: UserCoreImpl,
    private val firstUid: Long,
    private val secondUid: Long
) : io.reactivex.functions.Function<List<PhotoBackground>, MaybeSource<List<PhotoBackground>>> {
    /**
     * Non-empty local backgrounds win; otherwise the own uid gets the default empty background,
     * another uid its avatar as the one background.
     */
    override fun apply(localBackgrounds: List<PhotoBackground>): MaybeSource<List<PhotoBackground>> {
        return if (FP.empty(localBackgrounds))
            if (firstUid == secondUid) userCore.defaultBackgroundsOf(firstUid)
            else userCore.userBackgroundsOf(secondUid)
        else userCore.wrapPhotoBackgrounds(localBackgrounds)
    }
}
