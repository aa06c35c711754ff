package app.svc;

import app.protocol.GroupAppId;
import app.protocol.PacketTypes;
import app.protocol.ReceivedPacket;
import app.protocol.RpcRequest;
import app.protocol.SubscribeRequest;
import app.protocol.UnsubscribeRequest;
import app.signal.ProtoMgrImpl;
import app.signal.SdkModule;

import com.elretec.outlet.ISvc;

import java.util.ArrayList;
import java.util.List;

/**
 * The signal SDK's service module, module type 4: service requests and group subscriptions go out
 * through the RPC service (SignalClient); the records the SDK raises and the messages the RPC service
 * delivers go to the watchers.
 */
public class SvcImpl extends SdkModule implements ISvc {

    public SvcImpl(ProtoMgrImpl connection) {
        super(connection);
    }

    @Override
    public void rpc(RpcRequest req) {
        connection.dispatchRequest2(req);
    }

    @Override
    public void subScribeGroupAndAppId(GroupAppId[] groups) {
        connection.dispatchRequest2(new SubscribeRequest(byApp(groups)));
    }

    @Override
    public void unSubScribeGroupAndAppId(GroupAppId[] groups) {
        connection.dispatchRequest2(new UnsubscribeRequest(byApp(groups)));
    }

    /** One entry per service app of each group: the app id with the group's id, as SignalClient sends them. */
    public static GroupAppId[] byApp(GroupAppId[] groups) {
        List<GroupAppId> result = new ArrayList<>();
        if (groups != null) {
            for (GroupAppId group : groups) {
                if (group.svcTypes == null) {
                    result.add(group);
                    continue;
                }
                for (int svcType : group.svcTypes) {
                    GroupAppId entry = new GroupAppId();
                    entry.appId = svcType;
                    entry.groupType = group.groupType;
                    entry.groupIds = new int[]{(int) group.groupId};
                    result.add(entry);
                }
            }
        }
        return result.toArray(new GroupAppId[0]);
    }

    /** A record the SDK raised: read as the PacketTypes record its type names, else handed on as it came. */
    @Override
    public void dispatchEvent(int eventType, int reqType, byte[] data) {
        PacketTypes.BaseRecord record;
        switch (PacketTypes.mapType(reqType)) {
            case 1: record = new PacketTypes.BlobRecord(); break;
            case 3: record = new PacketTypes.CodeRecord(); break;
            case 5: record = new PacketTypes.TextRecord(); break;
            case 6: record = new PacketTypes.BytesRecord(); break;
            case 7: record = new PacketTypes.ExtendedBytesRecord(); break;
            case 8: record = new PacketTypes.SessionRecord(); break;
            case 9: record = new PacketTypes.TextDataResponse(); break;
            case 10: record = new PacketTypes.ExtendedInfoResponse(); break;
            default:
                super.dispatchEvent(eventType, reqType, data);
                return;
        }
        record.unmarshall(data);
        notifyWatchers(record);
    }

    /**
     * A message the RPC service delivered (one-way, broadcast or unicast) is service data: a BlobRecord of
     * the service app it came from ("svcapp_" + app id, as SignalClient names the apps) with its bytes.
     */
    public void onReceive(ReceivedPacket packet) {
        PacketTypes.BlobRecord record = new PacketTypes.BlobRecord();
        String prefix = "svcapp_";
        if (packet.topic != null && packet.topic.startsWith(prefix)) {
            try {
                record.code = Integer.parseInt(packet.topic.substring(prefix.length()));
            } catch (NumberFormatException e) {
                record.code = 0;
            }
        }
        record.payload = packet.data;
        notifyWatchers(record);
    }
}
