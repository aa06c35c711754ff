/*
 * Consumer for the fetched user info: it reports auto-login success only when the owner does not
 * still need binding, and always clears the manager's doAutoLogin flag.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.YYInfo
import com.garvato.business.user.UserInfo
import io.reactivex.functions.Consumer

class AutoLoginConsumer<T: Any>(val owner:AutoLoginCallback,val info: YYInfo) : Consumer<UserInfo> {

    override fun accept(userInfo: UserInfo?) {
        MLog.info("LoginManager","autoLogin getUserInfo suc:$userInfo")
        if (!owner.needBind){
            LoginReporter.reportAutoLoginSuccess()
        }
        owner.manager.doAutoLogin = false
    }
}
