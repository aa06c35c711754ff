/*
 * Emits whether AuthCoreImpl's realNameVerifyStatus equals AUTH, reading the field at subscription
 * time.
 */
package app.auth;

import com.garvato.business.auth.IAuthCore;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public class RealNameVerifyChecker implements MaybeOnSubscribe<Boolean> {
    public final AuthCoreImpl authCore;

    public RealNameVerifyChecker(final AuthCoreImpl authCore) {
        this.authCore = authCore;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        // Each new subscription reads the current value, so a later subscriber sees any status
        // change. The Maybe always succeeds and never completes empty.
        emitter.onSuccess(authCore.realNameVerifyStatus == IAuthCore.RealNameVerifyStatus.AUTH);
    }
}
