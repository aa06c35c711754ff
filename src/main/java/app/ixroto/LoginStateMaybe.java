package app.ixroto;

import app.core.CoreManager;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;

import io.reactivex.disposables.Disposables;

public class LoginStateMaybe extends Maybe<Boolean> {

    public final PbServiceCoreImpl service;

    public LoginStateMaybe(PbServiceCoreImpl service) {
        this.service = service;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super Boolean> observer) {
        // Emits true only while the user id is 0; otherwise the observer gets no further signal.
        observer.onSubscribe(Disposables.disposed());
        if (CoreManager.getAuthCore().getUserId() == 0) {
            observer.onSuccess(true);
        }
    }
}
