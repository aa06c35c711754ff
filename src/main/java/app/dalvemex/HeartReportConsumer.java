/*
 * Sends one heartbeat request to the server each time it receives a value.
 */
package app.dalvemex;

import app.core.CoreManager;

import app.mapping.PbRequest;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.functions.Consumer;

public class HeartReportConsumer implements Consumer<Long> {
    public final DalveMexImpl dalveMex;

    public HeartReportConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The received Long is not used. Only the arrival of a value triggers the send.
        MLog.info("DalveMexImpl", "sendHeartReport...");
        // The heartbeat message is built with no fields set, and a new request object is created
        // for every emission.
        CoreManager.getCore(IPbServiceCore.class).sentToServer(new PbRequest(YypXdsh.PbYypMcHeartbeat.newBuilder().build()));
    }
}
