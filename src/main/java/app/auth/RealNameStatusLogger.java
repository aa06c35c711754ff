/*
 * Logs the real-name verification status value it receives. It changes no state.
 */
package app.auth;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RealNameStatusLogger implements Consumer<Boolean> {
    public final AuthCoreImpl authCore;

    public RealNameStatusLogger(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        MLog.info("AuthCoreImpl", "requestRealNameVerifyStatus status: %s", aBoolean);
    }
}
