/*
 * Holds one entry of an offence report: a report type, a key, a value, and either a user id or a
 * business id. ReportCoreImpl reads it through the getters and turns it into a protobuf item.
 */
package app.report;

import com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey;
import com.yy.lorranex.common.proto.YypReport.PbOffenceReportType;

public class OffenceReportItem {

    String bizId;
    long uid;

    PbOffenceItemKey itemKey;
    PbOffenceReportType reportType;
    String value;

    /**
     * Targets a user; bizId stays null.
     */
    public OffenceReportItem(PbOffenceReportType reportType, long uid, PbOffenceItemKey itemKey, String value) {
        this.reportType = reportType;
        this.uid = uid;
        this.itemKey = itemKey;
        this.value = value;
    }

    /**
     * Targets a business object; uid stays 0, so the report call's own uid is used for it.
     */
    public OffenceReportItem(PbOffenceReportType reportType, String bizId, PbOffenceItemKey itemKey, String value) {
        this.reportType = reportType;
        this.bizId = bizId;
        this.itemKey = itemKey;
        this.value = value;
    }

    /**
     * Neither id is set: bizId stays null and uid stays 0.
     */
    public OffenceReportItem(PbOffenceReportType reportType, PbOffenceItemKey itemKey, String value) {
        this.reportType = reportType;
        this.itemKey = itemKey;
        this.value = value;
    }

    public String getBizId() {
        return bizId;
    }

    public PbOffenceItemKey getItemKey() {
        return itemKey;
    }

    public PbOffenceReportType getReportType() {
        return reportType;
    }

    public long getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // bizId is printed under the label "id", and null fields print as "null".
        final StringBuilder sb = new StringBuilder("OffenceReportItem{");
        sb.append("uid=").append(uid);
        sb.append(", id='").append(bizId).append('\'');
        sb.append(", key=").append(itemKey);
        sb.append(", type=").append(reportType);
        sb.append(", value='").append(value).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
