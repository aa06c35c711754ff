/*
 * Maps a user to a one-element background list whose URL is always the system config's default
 * empty background.
 */
package app.user.core

import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.user.UserInfo
import app.core.CoreManager

import io.reactivex.functions.Function

internal object DefaultBackgroundMapper : Function<UserInfo, List<PhotoBackground>> {
    override fun apply(userInfo: UserInfo): List<PhotoBackground> {
        // The id records whether the user has a large avatar: an empty large-avatar URL gives -2,
        // any other value gives -1.
        val id = when {
            FP.empty(userInfo.getLargeAvatarUrl()) -> -2L
            else -> -1L
        }

        return arrayListOf<PhotoBackground>().apply {
            add(PhotoBackground.newBuilder().setId(id).setUrl(CoreManager.getCore(ISystemConfigCore::class.java).defaultEmptyBg).build())
        }
    }
}
