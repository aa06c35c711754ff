/*
 * Gson model of an upload body: target project, log store and region, plus a list of log entries
 * added one at a time.
 */
package app.metrics.report.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LogZipPayload {
    @SerializedName("project")
    public String project;
    @SerializedName("logStore")
    public String logStore;
    @SerializedName("region")
    public String region;

    @SerializedName("content")
    public List<Object> content;

    /**
     * 添加content
     */
    public void addContent(Object element) {
        // The list is created on the first add, so a payload with no entries serializes without a
        // content field.
        if (null == content) {
            content = new ArrayList<>();
        }

        content.add(element);
    }
}
