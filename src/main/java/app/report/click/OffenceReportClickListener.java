/*
 * Dialog button listener that captures an offence report's details when it is built: scene, target
 * id, channel and sub-channel ids, content text, attachment list and extra string. When the button
 * is clicked, it submits them through ReportHelper.reportOffence.
 */
package app.report.click;

import com.yy.mobile.helper.ReportHelper;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.lorranex.common.proto.YypReport;

import java.util.List;

public final class OffenceReportClickListener implements ButtonItem.OnClickListener {
    private final YypReport.PbOffenceReportScene scene;
    private final long targetId;
    private final long channelId;
    private final long subChannelId;
    private final String content;
    private final List attachments;
    private final String extra;

    public OffenceReportClickListener(final YypReport.PbOffenceReportScene pbOffenceReportScene, final long targetId, final long channelId, final long subChannelId, final String content, final List list, final String extra) {
        this.scene = pbOffenceReportScene;
        this.targetId = targetId;
        this.channelId = channelId;
        this.subChannelId = subChannelId;
        this.content = content;
        // Keeps the list reference as passed, so changes the caller makes to that list before the
        // click appear in the submitted report.
        this.attachments = list;
        this.extra = extra;
    }

    @Override
    public final void onClick() {
        ReportHelper.reportOffence(scene, targetId, channelId, subChannelId, content, attachments, extra);
    }
}
