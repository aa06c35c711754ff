package app.session;

import android.util.SparseArray;

import app.request.Request2;
import app.signal.ProtoMgrImpl;
import app.signal.SdkModule;

import com.bratevik.outlet.SvcRequest;
import com.elretec.base.ISessWatcher;
import com.elretec.outlet.ISession;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signal SDK's session module, module type 1: joining and leaving a channel (the channel joined
 * is kept until leave), the service apps subscribed in it; the events the SDK raises for the session
 * go to the session watchers.
 */
public class SessionImpl implements ISession {

    /** Joins a channel: its top and sub ids, the app, the session info by key and the join flag. */
    public static class JoinRequest extends Request2 {
        public final long sid;
        public final long subSid;
        public final int appId;
        public final SparseArray<byte[]> info;
        public final byte[] flag;

        public JoinRequest(long sid, long subSid, SparseArray<byte[]> info, int appId, byte[] flag) {
            this.sid = sid;
            this.subSid = subSid;
            this.info = info == null ? new SparseArray<>() : info;
            this.appId = appId;
            this.flag = flag;
        }

        @Override
        public int getModuleType() {
            return 1;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public byte[] marshall() {
            pushInt(sid);
            pushInt(subSid);
            pushInt(appId);
            pushInt(info.size());
            for (int i = 0; i < info.size(); i++) {
                pushInt(info.keyAt(i));
                pushBytes(info.valueAt(i));
            }
            pushBytes(flag);
            return super.marshall();
        }
    }

    /** Leaves the channel joined. */
    public static class LeaveRequest extends Request2 {
        @Override
        public int getModuleType() {
            return 1;
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    public final ProtoMgrImpl connection;
    public final CopyOnWriteArrayList<ISessWatcher> watchers = new CopyOnWriteArrayList<>();
    public volatile long sid;
    public volatile long subSid;

    public SessionImpl(ProtoMgrImpl connection) {
        this.connection = connection;
    }

    @Override
    public Boolean hasActiveSess() {
        return sid != 0;
    }

    @Override
    public long getSid() {
        return sid;
    }

    @Override
    public long getSubSid() {
        return subSid;
    }

    @Override
    public int join(long sid, long subsid, SparseArray<byte[]> sessinfo, byte[] flag) {
        return join(sid, subsid, sessinfo, 0, flag);
    }

    @Override
    public int join(long sid, long subsid, SparseArray<byte[]> sessinfo, int dwAppId, byte[] flag) {
        this.sid = sid;
        this.subSid = subsid;
        return sendRequest(new JoinRequest(sid, subsid, sessinfo, dwAppId, flag));
    }

    @Override
    public void leave() {
        sendRequest(new LeaveRequest());
        sid = 0;
        subSid = 0;
    }

    @Override
    public void subscribeApp(int[] apps) {
        sendRequest(new SvcRequest.SvcSubscribeReq(apps));
    }

    @Override
    public void cancelSubApps(int[] apps, Boolean isEager) {
        sendRequest(new SvcRequest.SvcCancelSubscribeReq(apps));
    }

    @Override
    public int sendRequest(Request2 req) {
        if (req == null || connection == null) {
            return -1;
        }
        return connection.dispatchRequest(req);
    }

    @Override
    public void watch(ISessWatcher watcher) {
        if (watcher != null) {
            watchers.addIfAbsent(watcher);
        }
    }

    @Override
    public void revoke(ISessWatcher watcher) {
        watchers.remove(watcher);
    }

    /** An event the SDK raised for the session. */
    public void dispatchEvent(int eventType, int reqType, byte[] data) {
        SdkModule.ModuleEvent event = new SdkModule.ModuleEvent(eventType, reqType, data);
        for (ISessWatcher watcher : watchers) {
            watcher.onEvent(event);
        }
    }
}
