package app.signal;

import app.packet.Event2;
import app.request.Request2;

import com.elretec.base.IBiz;
import com.elretec.base.IWatcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A module of the signal SDK (service, channel report, media): requests go out through ProtoMgrImpl,
 * and the events the SDK raises for the module go to its watchers.
 */
public abstract class SdkModule implements IBiz {

    /** An event of a module whose body nobody here reads field by field: its module, type and bytes. */
    public static class ModuleEvent extends Event2 {
        public final int category;
        public final int type;
        public final byte[] data;

        public ModuleEvent(int category, int type, byte[] data) {
            this.category = category;
            this.type = type;
            this.data = data;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public int getCategory() {
            return category;
        }
    }

    public final ProtoMgrImpl connection;
    public final CopyOnWriteArrayList<IWatcher> watchers = new CopyOnWriteArrayList<>();

    protected SdkModule(ProtoMgrImpl connection) {
        this.connection = connection;
    }

    @Override
    public void watch(IWatcher watcher) {
        if (watcher != null) {
            watchers.addIfAbsent(watcher);
        }
    }

    @Override
    public void revoke(IWatcher watcher) {
        watchers.remove(watcher);
    }

    @Override
    public int sendRequest(Request2 request) {
        if (request == null || connection == null) {
            return -1;
        }
        return connection.dispatchRequest(request);
    }

    public void notifyWatchers(Event2 event) {
        if (event == null) {
            return;
        }
        for (IWatcher watcher : watchers) {
            watcher.onEvent(event);
        }
    }

    /** An event the SDK raised for this module (its module type, its type and its bytes). */
    public void dispatchEvent(int eventType, int reqType, byte[] data) {
        notifyWatchers(new ModuleEvent(eventType, reqType, data));
    }
}
