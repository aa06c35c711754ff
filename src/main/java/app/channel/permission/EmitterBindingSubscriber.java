/*
 * Observable source that stores each subscriber's emitter on SydeDexCoreImpl as generalBcEmitter,
 * so only the latest subscriber is reachable through that field. ObservableDisposeAction clears it
 * again.
 */
package app.channel.permission;

import com.garvato.business.sydedex.SydeDexCoreImpl;
import com.garvato.business.sydedex.bean.GeneralBCInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmitterBindingSubscriber implements ObservableOnSubscribe<GeneralBCInfo> {
    public final SydeDexCoreImpl core;

    public EmitterBindingSubscriber(SydeDexCoreImpl core) {
        this.core = core;
    }

    @Override
    public void subscribe(ObservableEmitter<GeneralBCInfo> e) throws Exception {
        core.generalBcEmitter = e;
    }
}
