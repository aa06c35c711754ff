/*
 * Logs each LoginSwitchInfo it receives, with the object's string form in the message. It changes
 * no state.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.functions.Consumer;

public class LoginSwitchInfoLogger implements Consumer<LoginSwitchInfo> {
    public final AuthCoreImpl authCore;

    public LoginSwitchInfoLogger(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(@NonNull LoginSwitchInfo loginSwitchInfo) throws Exception {
        MLog.info("AuthCoreImpl", "requestLoginSwitchInfo info: %s", loginSwitchInfo);
    }
}
