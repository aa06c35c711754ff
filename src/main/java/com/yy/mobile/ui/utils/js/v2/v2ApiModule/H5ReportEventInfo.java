package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import java.util.HashMap;

/**
 * A statistics event that a page asks the app to report (reportEvent): the event id, its label,
 * and its properties as name and value. Read from the page's JSON.
 */
public class H5ReportEventInfo {
    public String event;
    public String param;
    public HashMap<String, String> property;
}
