/*
 * Gson model for one HTTP error record. The annotations set the short JSON field names, such as
 * scode for statusCode and rc for returnCode.
 */
package app.metrics.report.model;

import com.google.gson.annotations.SerializedName;

public class HttpErrorLog {
    @SerializedName("respTime")
    public long respTime;
    @SerializedName("scode")
    public int statusCode;
    @SerializedName("rc")
    public String returnCode;
    @SerializedName("respMsg")
    public String respMsg;
    @SerializedName("uri")
    public String uri;
    /**
     * Defaults to "-", so the field still appears in Gson output when no request text is set,
     * since Gson drops null fields by default.
     */
    @SerializedName("req")
    public String request = "-";
    @SerializedName("errTime")
    public String errTime;
    @SerializedName("d_rev1")
    public String rev1;
    @SerializedName("sid")
    public long sid;
}
