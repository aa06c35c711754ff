/*
 * Logs a failed real-name verification status query together with its throwable. It changes no
 * state.
 */
package app.auth;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RealNameErrorLogger implements Consumer<Throwable> {
    public final AuthCoreImpl authCore;

    public RealNameErrorLogger(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("AuthCoreImpl", "requestRealNameVerifyStatus error: %s", throwable);
    }
}
