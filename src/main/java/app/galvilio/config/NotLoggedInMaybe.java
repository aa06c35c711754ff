/*
 * Checks the user id once at subscription and emits true only if it is 0. Otherwise it never
 * signals, so a takeUntil built on it fires only for a logged-out user.
 */
package app.galvilio.config;

import app.core.CoreManager;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;

/**
 * Emits true at once when no user is logged in.
 */
public class NotLoggedInMaybe extends Maybe<Boolean> {


    public final RequestCenter owner;

    public NotLoggedInMaybe(RequestCenter owner) {
        this.owner = owner;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super Boolean> observer) {
        observer.onSubscribe(Disposables.empty());
        if (CoreManager.getAuthCore().getUserId() == 0L) {
            observer.onSuccess(true);
        }
    }
}
