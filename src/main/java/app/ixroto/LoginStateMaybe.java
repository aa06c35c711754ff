package app.ixroto;

import app.core.CoreManager;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;

public class LoginStateMaybe extends Maybe<Boolean> {

    public final PbServiceCoreImpl service;

    public LoginStateMaybe(PbServiceCoreImpl service) {
        this.service = service;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super Boolean> observer) {
        // Emits true only while the user id is 0; otherwise the observer gets no signal.
        if (CoreManager.getAuthCore().getUserId() == 0) {
            observer.onSuccess(true);
        }
    }
}
