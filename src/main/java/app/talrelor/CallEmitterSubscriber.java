/*
 * Flowable source for phone-state updates: each subscription adds its emitter to
 * callImpl.phoneStateEmitters under that list's lock and emits nothing itself, so values arrive
 * through code that walks that list.
 */
package app.talrelor;

import com.garvato.business.call.TalreLorCallImpl;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class CallEmitterSubscriber implements FlowableOnSubscribe<CallState> {
    public final TalreLorCallImpl callImpl;

    public CallEmitterSubscriber(TalreLorCallImpl talreLorCall) {
        this.callImpl = talreLorCall;
    }

    @Override
    public void subscribe(FlowableEmitter<CallState> emitter) throws Exception {
        synchronized (callImpl.phoneStateEmitters) {
            callImpl.phoneStateEmitters.add(emitter);
        }
    }
}
