/*
 * Sends fire-and-forget event reports to the server, tagged by default with the current channel's
 * ids. Builds are posted to NormalHandler, and the request is handed to
 * IPbServiceCore.sentToServer with no result handling here.
 */
package app.report;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;

import com.yy.mobile.util.FP;
import com.yy.mobile.utils.NormalHandler;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.lorranex.common.proto.YypReport.PbReportEventReq;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.report.IServerReportCore;

public class ServerReportCoreImpl extends CoreBase implements IServerReportCore {

    /**
     * Builds a JSON string whose values are quoted, so topSid 123 and subSid 456 give
     * {"sid":"123","ssid":"456"}.
     */
    @Override
    public String channelInfo() {
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        return String.format("{\"%s\":\"%s\",\"%s\":\"%s\"}",
                "sid", channelInfo.topSid,
                "ssid", channelInfo.subSid);
    }

    @Override
    public void report(YypReport.EventType eventType) {
        report(eventType, 0l);
    }

    /**
     * The channel data is captured at call time, not when the posted task runs.
     */
    @Override
    public void report(YypReport.EventType eventType, long val) {
        report(eventType, val, channelInfo());
    }

    @Override
    public void report(final YypReport.EventType eventType, final long val, final String data) {
        // The request is built and sent inside a posted task, so report returns before anything is
        // sent.
        NormalHandler.INSTANCE.post(() -> {
            PbReportEventReq.Builder builder= PbReportEventReq.newBuilder()
                    .setEventType(eventType)
                    .setVal(val);
            // Null or empty data leaves the data field unset.
            if(!FP.empty(data)) {
                builder.setData(data);
            }
            PbRequest req = new PbRequest(builder.build());
            CoreManager.getCore(IPbServiceCore.class).sentToServer(req);
        });
    }


}
