/*
 * Handles a failed family-medal query by logging a fixed message. It does not include the
 * throwable or change any state.
 */
package app.auth;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class FamilyMedalErrorLogger implements Consumer<Throwable> {
    public final AuthCoreImpl authCore;

    public FamilyMedalErrorLogger(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("AuthCoreImpl", "getMyFamilyMedal error...");
    }
}
