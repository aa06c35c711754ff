package app.channel.message;

/**
 * The gift row of a paid order's gift ("payoffer"): shown as a used-gift message, and it keeps the
 * order's report info ("orderName_propsId_count") and the user the gift went to.
 */
public class ChannelAtSystemMessage extends ChannelUsedMessage {
    public String reportInfo;
    public long targetId;

    public String getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(String reportInfo) {
        this.reportInfo = reportInfo;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "ChannelAtSystemMessage{target=" + targetId + ", reportInfo=" + reportInfo
                + ", timeStamp=" + timeStamp + '}';
    }
}
