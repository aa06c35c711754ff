/*
 * Collects a report scene, channel ids, a target uid and report items through chained setters,
 * then hands them all to a new ReportHelper.
 */
package com.yy.mobile.helper;

import app.report.OffenceReportItem;

import com.yy.lorranex.common.proto.YypReport;

import java.util.ArrayList;
import java.util.List;

public class ReportBuilder {
    public YypReport.PbOffenceReportScene scene;
    public long sid = 0;
    public long ssid = 0;
    public long uid = 0;

    /**
     * build passes this same list to ReportHelper without copying it, so items added to the
     * builder afterwards also appear in the built helper.
     */
    public ArrayList<OffenceReportItem> mItemBuilder = new ArrayList<>();

    public ReportBuilder scene(YypReport.PbOffenceReportScene scene) {
        this.scene = scene;
        return this;
    }

    public ReportBuilder sid(long sid) {
        this.sid = sid;
        return this;
    }

    public ReportBuilder ssid(long ssid) {
        this.ssid = ssid;
        return this;
    }

    public ReportBuilder uid(long uid) {
        this.uid = uid;
        return this;
    }


    public ReportBuilder addItem(OffenceReportItem item) {
        if (item != null) {
            mItemBuilder.add(item);
        }
        return this;
    }

    /**
     * Skips a null list but, unlike addItem, keeps any null elements inside it.
     */
    public ReportBuilder addItems(List<OffenceReportItem> items) {
        if (items != null) {
            mItemBuilder.addAll(items);
        }

        return this;
    }

    public ReportHelper build() {
        return new ReportHelper(scene, sid, ssid, uid, mItemBuilder);
    }
}
