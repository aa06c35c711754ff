/*
 * Reports channel entry and exit to the server report core and the ITelriTorCore, and starts or
 * stops the template core's channel user heartbeat. reportJoin stores the join time in a static
 * field, and reportLeave uses it for the length of the stay, so each leave should follow its join.
 */
package app.channel.permission;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.report.IServerReportCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.valueuser.ITelriTorCore;

public class ChannelInOutReporter {
    public static long joinTime;

    public static void reportJoin(long topSid, long subSid) {
        // Shared static, so a second join before a leave restarts the measured stay.
        joinTime = System.currentTimeMillis();

        // Builds JSON by string formatting with every value quoted, e.g.
        // {"sid":"1","ssid":"2","templateName":"newTemplate"}.
        String json = String.format("{\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\"}",
                "sid", topSid, "ssid", subSid, "templateName", CoreManager.getCore(ITemplateCore.class).isAmusePlayType() ? "newTemplate" : "oldTemplate");
        CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.ENTER_ROOM, 0L, json);
        CoreManager.getCore(ITelriTorCore.class).reportTelriTorChannelEvent(YypRecommend.ValuableUserEvent.enterChannel);
        CoreManager.getCore(ITemplateCore.class).startSendChannelUserHeartInterval();
        MLog.info("ChannelInOutManager", "reportJoin, json: %s", json);
    }

    public static void reportLeave(long topSid, long subSid) {
        // Milliseconds since the last reportJoin; with no earlier join, joinTime is 0 and this
        // equals the current epoch time.
        long duration = System.currentTimeMillis() - joinTime;
        String json = String.format("{\"%s\":\"%s\",\"%s\":\"%s\"}",
                "sid", topSid, "ssid", subSid);
        CoreManager.getCore(IServerReportCore.class).report(YypReport.EventType.LEAVE_ROOM, duration, json);
        CoreManager.getCore(ITelriTorCore.class).reportTelriTorChannelEvent(YypRecommend.ValuableUserEvent.exitChannel);
        CoreManager.getCore(ITemplateCore.class).stopSendChannelUserHeartInterval();
        MLog.info("ChannelInOutManager", "reportLeave, json: %s", json);
    }
}
