/*
 * Builds an HTTP error report from device, app and user fields, taken from the platform and from
 * core services, plus a list of HttpErrorLog entries stored under the info key. getDefaultData
 * fills a record with exactly one entry, and the two add methods create the list on first use and
 * append to it. When InfoListTypeAdapter is given to Gson for the list type, it writes the whole
 * list as a single JSON string value instead of a nested array, and reading it back yields null.
 */
package com.garvato.business.statistic.model;

import android.os.Build;

import app.metrics.report.model.HttpErrorLog;
import app.core.CoreManager;
import app.info2.AppInfo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DontProguardClass
public class LogData {
    @SerializedName("uid")
    public long uid;

    @SerializedName("devId")
    public String devId;

    @SerializedName("phoneNum")
    public String phoneNum;

    @SerializedName("model")
    public String model;

    @SerializedName("net")
    public String net;

    @SerializedName("plat")
    public String plat;

    @SerializedName("app")
    public String app;

    @SerializedName("osVer")
    public String osVer;

    @SerializedName("ver")
    public String ver;

    @SerializedName("datatype")
    public int datatype = 0;

    @SerializedName("info")
    public InfoList<HttpErrorLog> infoItemList;

    @SerializedName("rev1")
    public String rev1;

    @SerializedName("rev2")
    public String rev2;

    /**
     * Needs the statistic core and the auth core to be available, because both are used without a
     * null check. The arguments land in differently named fields: requestStage goes to statusCode,
     * statCode to returnCode, and the caller's errTime to rev1, while the entry's own errTime
     * holds the moment this method runs.
     */
    public static LogData getDefaultData(long sid, int requestStage, int dataType, String uri, String errTime, String errMsg, String statCode) {
        LogData data = new LogData();
        data.datatype = dataType;

        IWellatoStatisticCore wellatoCore = CoreManager.getCore(IWellatoStatisticCore.class);
        data.devId = wellatoCore.getHdid();
        data.model = Build.MODEL;
        data.plat = "android";
        data.phoneNum = "";
        data.net = "";
        data.app = "syyy-android";
        data.osVer = Build.VERSION.RELEASE;

        data.uid = CoreManager.getAuthCore().getUserId();
        data.ver = AppInfo.getVersionName(BasicConfig.getInstance().getAppContext());

        // Uses the device's default time zone and produces a 19-character local timestamp;
        // respTime below holds the same moment as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = sdf.format(new Date());
        HttpErrorLog errItem = new HttpErrorLog();
        errItem.sid = sid;
        errItem.statusCode = requestStage;
        errItem.uri = uri;
        errItem.errTime = now;
        errItem.respTime = System.currentTimeMillis();
        errItem.respMsg = errMsg;
        errItem.returnCode = statCode;
        errItem.rev1 = errTime;

        data.addInfoItem(errItem);
        return data;
    }

    public static class InfoList<T> extends ArrayList<T> {

    }


    public void addInfoItem(HttpErrorLog item) {
        if (infoItemList == null) {
            infoItemList = new InfoList<>();
        }
        infoItemList.add(item);
    }

    /**
     * The list is created before addAll runs, so a null itemlist throws NullPointerException but
     * still leaves an empty list behind.
     */
    public void addInfoItemList(List<HttpErrorLog> itemlist) {
        if (infoItemList == null) {
            infoItemList = new InfoList<>();
        }
        infoItemList.addAll(itemlist);
    }

    public static class InfoListTypeAdapter extends TypeAdapter<InfoList<HttpErrorLog>> {

        @Override
        public void write(JsonWriter out, InfoList<HttpErrorLog> value) throws IOException {
            // A null list is written as an empty string, not as JSON null.
            if (value != null) {
                Gson gson = new Gson();
                out.value(gson.toJson(value));
            } else {
                out.value("");
            }
        }

        @Override
        public InfoList<HttpErrorLog> read(JsonReader reader) throws IOException {
            return null;
        }
    }

}
