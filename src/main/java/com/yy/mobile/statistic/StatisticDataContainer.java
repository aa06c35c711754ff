/*
 * Holds collected statistic models grouped by action name and turns them into JSON report batches.
 * getAsJson tags each model that is not already in flight with a context object from the caller
 * and marks it as reporting. onReportSuc later removes the models carrying that same context,
 * while onReportFail unmarks them so the next getAsJson picks them up again. The single instance
 * is shared through instance(), and the per-action lists are changed by addData and by these
 * callbacks.
 */
package com.yy.mobile.statistic;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 统计模块的数据容器
 */
public class StatisticDataContainer {
    private static StatisticDataContainer mInstance = null;

    private Map<String, List<StatisticDataModelBase>> dataMap;

    protected static synchronized StatisticDataContainer instance() {
        if (mInstance == null) {
            mInstance = new StatisticDataContainer();
        }
        return mInstance;
    }

    private final GsonBuilder mGsonBuilder;

    private StatisticDataContainer() {
        mGsonBuilder = new GsonBuilder();
        // Only fields annotated with @Expose are serialized, and null fields are written out
        // explicitly instead of being left out.
        mGsonBuilder.serializeNulls().excludeFieldsWithoutExposeAnnotation();
        dataMap = new ConcurrentHashMap<String, List<StatisticDataModelBase>>();
    }


    protected String getAsJson(Object context, AbstractReportProperty reportProperty) {
        if (context != null) {
            if (!FP.empty(dataMap)) {
                try {
                    List<StatisticDataModelBase> copyList = null;
                    JsonObject jsonObject = new JsonObject();
                    Gson gson = mGsonBuilder.create();
                    // Each action name becomes one JSON array key. Models already tagged by an
                    // earlier batch that has not finished are skipped, so the same model is not
                    // sent twice at once.
                    for (Map.Entry<String, List<StatisticDataModelBase>> dltl : dataMap.entrySet()) {
                        copyList = new ArrayList<StatisticDataModelBase>();
                        for (StatisticDataModelBase tomLogInfo : dltl.getValue()) {
                            if (!tomLogInfo.isReporting) {
                                tomLogInfo.reportContext = context;
                                tomLogInfo.isReporting = true;
                                copyList.add(tomLogInfo);
                            }
                        }
                        if (copyList.size() > 0) {
                            jsonObject.add(dltl.getKey(), gson.toJsonTree(copyList));
                        }
                    }
                    // This check runs before the device fields are added, so it returns null only
                    // when no action had an untagged model.
                    if (gson.toJson(jsonObject).equals("{}")) {
                        return null;
                    }

                    jsonObject.addProperty("app_ver", VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).toString());
                    jsonObject.addProperty("platform", "android");
                    jsonObject.addProperty("os_ver", "Android" + Build.VERSION.RELEASE);
                    jsonObject.addProperty("hardware", Build.MANUFACTURER + "_" + Build.MODEL);
                    jsonObject.addProperty("network", NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext()));
                    // Without a report property the batch is still returned, just without the uid
                    // field.
                    if (reportProperty != null) {
                        jsonObject.addProperty("uid", reportProperty.getUid());

                    } else {
                        MLog.error(this, "statistic get json data error! can not get uid!");
                    }
                    String jsonData = gson.toJson(jsonObject);
                    return jsonData;
                } catch (Exception e) {
                    MLog.error(this, e);
                }
            }
        }

        return null;
    }


    protected void addData(StatisticDataModelBase data) {
        if ((data != null) && (data.getActionName() != null)) {
            String typeStr = data.getActionName();
            // Creates the list the first time an action name is seen. Models are appended as
            // given, so duplicates are kept.
            if (!dataMap.containsKey(typeStr)) {
                dataMap.put(typeStr, new ArrayList<StatisticDataModelBase>());
            }
            if (dataMap.get(typeStr) == null) {
                dataMap.put(typeStr, new ArrayList<StatisticDataModelBase>());
            }
            dataMap.get(typeStr).add(data);
        }
    }

    protected void onReportSuc(Object context) {
        for (Map.Entry<String, List<StatisticDataModelBase>> dltl : dataMap.entrySet()) {
            Iterator<StatisticDataModelBase> iterator = dltl.getValue().iterator();
            while (iterator.hasNext()) {
                StatisticDataModelBase logInfo = iterator.next();
                // Contexts are compared by identity, so the caller must pass the very object it
                // gave to getAsJson.
                if (logInfo.reportContext == context) {
                    iterator.remove();
                }
            }
        }
    }

    protected void onReportFail(Object context) {
        for (Iterator<Map.Entry<String, List<StatisticDataModelBase>>> it = dataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, List<StatisticDataModelBase>> entry = it.next();
            List<StatisticDataModelBase> modelList = entry.getValue();
            for (StatisticDataModelBase logInfo : modelList) {
                if (logInfo.reportContext == context) {
                    // Only the flag is cleared here. reportContext stays as it is and is
                    // overwritten when the model is next picked up.
                    logInfo.isReporting = false;
                }
            }
        }
    }

    protected void clear() {
        // Removes every model, including those in flight. Later success or failure callbacks for
        // those batches then match nothing.
        dataMap.clear();
    }
}
