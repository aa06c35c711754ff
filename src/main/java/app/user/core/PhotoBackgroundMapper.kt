/*
 * Turns a user into a mutable one-element background list holding whatever the core's
 * buildPhotoBackground produces for that user.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import com.garvato.business.user.UserInfo

import io.reactivex.functions.Function

internal class PhotoBackgroundMapper(private val core: UserCoreImpl) : Function<UserInfo, List<PhotoBackground>> {
    override fun apply(userInfo: UserInfo): List<PhotoBackground> {
        return mutableListOf<PhotoBackground>().apply {
            add(core.buildPhotoBackground(userInfo))
        }
    }
}
