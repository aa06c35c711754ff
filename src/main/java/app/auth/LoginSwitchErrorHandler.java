package app.auth;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class LoginSwitchErrorHandler implements Consumer<Throwable> {
    public final AuthCoreImpl authCore;

    public LoginSwitchErrorHandler(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("AuthCoreImpl", "requestLoginSwitchInfo error: %s", throwable);
        // The flag is set before loading, so repeated errors start loadUserSwitchAndMedals
        // only once until the flag is cleared.
        if(!authCore.realNameVerifyPending){
            authCore.realNameVerifyPending = true;
            authCore.loadUserSwitchAndMedals();
        }
    }
}
