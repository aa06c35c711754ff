/*
 * Dispose action that sets generalBcEmitter on SydeDexCoreImpl back to null, undoing the binding
 * made by EmitterBindingSubscriber.
 */
package app.channel.permission;

import com.garvato.business.sydedex.SydeDexCoreImpl;

import io.reactivex.functions.Action;

public class ObservableDisposeAction implements Action{
    public final SydeDexCoreImpl core;

    public ObservableDisposeAction(SydeDexCoreImpl core) {
        this.core = core;
    }

    @Override
    public void run() throws Exception {
        core.generalBcEmitter = null;
    }
}
