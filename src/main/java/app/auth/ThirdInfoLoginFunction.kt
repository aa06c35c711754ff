/*
 * Turns the parsed third-party profile into a login call. LoginManager.loginSuc receives the SDK's
 * ThirdInfo, the model's nickname and avatar, and an empty string, and its Maybe is returned
 * unchanged.
 */
package app.auth

import com.yy.platform.loginlite.ThirdInfo
import com.garvato.business.auth.ThirdInfoModel
import com.garvato.business.user.UserInfo

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class ThirdInfoLoginFunction(private val manager: LoginManager, val info: ThirdInfo) :
    Function<ThirdInfoModel, MaybeSource<out UserInfo>> {
    override fun apply(t: ThirdInfoModel): MaybeSource<out UserInfo> {
        return manager.loginSuc(info, t.nickname, t.avatar, "")
    }
}
