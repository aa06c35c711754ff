/*
 * Holds the login details gathered earlier. When the user-info stream emits, it saves them
 * together with the emitted UserInfo through LoginManager.saveUserInfo.
 */
package app.auth

import com.garvato.business.user.UserInfo

import io.reactivex.functions.Consumer

class UserInfoLoginConsumer(
    private val manager: LoginManager,
    private val uid: Long,
    val loginType: String?,
    val nickname: String?,
    val avatar: String?,
    val openId: String?,
    val needBind: Boolean,
    val accessToken: String?,
    val from: String?
) : Consumer<UserInfo?> {
    override fun accept(userInfo: UserInfo?) {
        // A null UserInfo saves nothing and raises no error.
        userInfo?.run {
            manager.saveUserInfo(
                uid,
                loginType,
                userInfo,
                nickname,
                avatar,
                openId,
                needBind,
                accessToken,
                from
            )
        }
    }

}
