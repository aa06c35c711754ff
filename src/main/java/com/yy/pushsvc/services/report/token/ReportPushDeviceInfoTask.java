/*
 * Uploads the third-party push tokens held by ReportTokenRequestManager to the report endpoint as
 * one JSON request, retrying on a background queue. run() first reports a START event for each
 * token not yet uploaded. It then posts a runnable to ThreadQueueManager that calls doSubmit,
 * which gathers every stored token, sends them through buildRequest, and marks each channel the
 * server echoes back as uploaded. A failed attempt re-posts the same runnable 3000 ms later, and
 * each attempt overwrites the outcome in reportState and failReason. The Context read at
 * construction supplies the app key and ticket for the request body.
 */
package com.yy.pushsvc.services.report.token;

import android.content.Context;
import android.os.SystemClock;

import c.I.e.d.b.b.f_2;

import com.yy.pushsvc.YYPushManager;
import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.manager.ReportTokenRequestManager;
import com.yy.pushsvc.manager.ThreadQueueManager;
import com.yy.pushsvc.model.PushChannelType;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.newregist.RegisterManager;
import com.yy.pushsvc.services.report.UrlConstans;
import com.yy.pushsvc.services.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.PushHttpUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPushDeviceInfoTask implements Runnable {

    public static final String TAG = "ReportPushDeviceInfoTask";
    /**
     * Outcome codes held in reportState; REPORT_TIMEOUT is what remains when an attempt runs after
     * the retry budget is spent and makes no submit.
     */
    public static final int REPORT_SUCCESS = 0;
    public static final int REPORT_FAILED = 1;
    public static final int REPORT_TIMEOUT = 2;
    public int reportState;
    public String failReason;

    /**
     * Maps a channel name to the numeric type code sent with each token; doSubmit looks it up with
     * the stored token map's key, so a key absent here gives a request entry with no type field,
     * because putOpt skips null. The codes are distinct powers of two from 1 to 128.
     */
    public Map<String, Integer> tokenTypeMap = new ConcurrentHashMap<>();

    public ReportPushDeviceInfoTask() {
        tokenTypeMap.put("Xiaomi", 1);
        tokenTypeMap.put("HUAWEI", 2);
        tokenTypeMap.put("Umeng", 4);
        tokenTypeMap.put("GeTui", 8);
        tokenTypeMap.put("Meizu", 16);
        tokenTypeMap.put("OPPO", 32);
        tokenTypeMap.put("vivo", 64);
        tokenTypeMap.put("FCM", 128);
    }

    @Override
    public void run() {
        // Created once per run() call and captured by every attempt of the runnable below; it
        // counts failed submits and is never reset, so one run() call makes at most five submits.
        final AtomicInteger tryCount = new AtomicInteger(0);

        // 上报时开始统计
        for (Map.Entry<String, TokenInfo> entry : ReportTokenRequestManager.INSTANCE.getTokens().entrySet()) {
            if (!entry.getValue().isHasUploaded()) {
                YYPushDeviceInfoHttp.TokenReporter.getInstance().reportWellato(YYPushDeviceInfoHttp.TokenReporter.getInstance().START, entry.getValue().getType());
            }
        }

        ThreadQueueManager.INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                if (RegisterManager.getInstance().isBizPlatformType()) {
                    return;
                }
                // Each attempt starts from TIMEOUT; it stays there only when lastTryCount has
                // reached 5 and no submit is made.
                reportState = REPORT_TIMEOUT;
                int lastTryCount = tryCount.get();
                // Worked trace: failures at counts 0, 1, 2, 3 and 4 give five submits about 3000
                // ms apart; the sixth pass sees 5, skips doSubmit and goes straight to the final
                // report below.
                if (lastTryCount < 5) {
                    if (!doSubmit()) {
                        reportState = REPORT_FAILED;
                        tryCount.incrementAndGet();
                        PushLog.inst().log(TAG, "retry again:" + lastTryCount + "," + 3000 + "," + Thread.currentThread().getName());
                        // Re-posts this same anonymous runnable, not the outer task, so the retry
                        // keeps the shared counter and skips the START events.
                        ThreadQueueManager.INSTANCE.postDelayed(this, 3000);
                        return;
                    } else {
                        reportState = REPORT_SUCCESS;
                    }
                }
                // Reached after a success or once the budget is used up; every token still not
                // marked uploaded, including any that a successful reply did not list, gets a FAIL
                // event.
                if (reportState == REPORT_SUCCESS || lastTryCount == 5) {
                    for (Map.Entry<String, TokenInfo> entry : ReportTokenRequestManager.INSTANCE.getTokens().entrySet()) {
                        if (!entry.getValue().isHasUploaded()) {
                            YYPushDeviceInfoHttp.TokenReporter.getInstance().reportWellato(YYPushDeviceInfoHttp.TokenReporter.getInstance().FAIL, entry.getValue().getType());
                        }
                    }
                }
            }
        });
    }

    private PushHttpUtil.PushHttpResp buildRequest(JSONArray jsonArray) throws IOException, JSONException {
        JSONObject param = new JSONObject();
        String hdid = f_2.d(context );
        PushLog.inst().log("YYPushDeviceInfoHttp.setReportValue hdid:"+hdid);
        param.put( "appID", AppRuntimeUtil.getAppKey(context ));
        param.put("tokenID", TokenStore.getInstance().getTokenID());
        param.put("ticket", AppRuntimeUtil.getYYAuthTicket(context ));
        param.put("sdkVer", AppInfo.getYYPushVersionNo());
        param.put("appVer", AppInfo.getAppVersion());
        param.put("hdid", hdid);
        param.put("term", "1");
        param.put("thirdToken", jsonArray);

        if(TokenStore.getInstance().getTokenID()!=null&&!TokenStore.getInstance().getTokenID().equals("")){

            if(param.getString("tokenID")==null||param.getString("tokenID").equals("")){
                param.put("tokenID", TokenStore.getInstance().getTokenID());
            }
            PushLog.inst().log(TAG, ".doSubmit yytoken is not null");

        }
        // the auth ticket is kept out of the log
        JSONObject logParam = new JSONObject(param.toString());
        // The copy is made by a round trip through the JSON text, so removing the ticket here
        // leaves param, the body actually posted, unchanged.
        logParam.remove("ticket");
        PushLog.inst().log(TAG, ".doSubmit params=" + logParam.toString());

        // Only the post itself is timed, using uptimeMillis, and the elapsed time is reported
        // together with the HTTP status code as text.
        long start = SystemClock.uptimeMillis();
        PushHttpUtil.PushHttpResp response = PushHttpUtil.post(UrlConstans.URL_REPORT_THIRDTOKEN,
                param.toString(),
                AppInfo.instance().getOptConfig().optTestModle);
        ApmReportTools.reportRegToken(SystemClock.uptimeMillis() - start, response.statusCode + "");
        return response;
    }

    /**
     * Returns true only when a request was sent, the status was 200 and the body is non-empty;
     * every false path and each caught error leaves its cause in failReason. A 200 reply whose
     * body fails to parse still returns true if the body is non-empty, with the parse error kept
     * in failReason.
     */
    private boolean doSubmit() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, TokenInfo> entry : ReportTokenRequestManager.INSTANCE.getTokens().entrySet()) {
                JSONObject param = new JSONObject();
                param.putOpt("token", entry.getValue().getToken());
                param.putOpt("type", tokenTypeMap.get(entry.getKey()));
                jsonArray.put(param);
            }
            // With no stored tokens nothing is posted and the attempt counts as a failure, so
            // run() keeps retrying until its budget is spent.
            if (jsonArray.length() == 0) {
                PushLog.inst().log(TAG, ".doSubmit has no thirdparty token, do not upload");
                failReason = "has no thirdParty token";
                return false;
            }

            PushHttpUtil.PushHttpResp response = buildRequest(jsonArray);
            int statusCode = response.statusCode;
            String reposeContent = response.result;

            // Set before the status check, so even a successful call leaves the status and reason
            // here unless a parse error replaces them.
            failReason = "httpStatusCode:" + statusCode+", reason:" + response.reason;
            if (statusCode != 200) {
                PushLog.inst().log(TAG, ".doSubmit postfrom data error " + statusCode);
                // Unlike the success path, which updates channels one by one from the reply, a
                // non-200 status updates all stored tokens at once with false.
                ReportTokenRequestManager.INSTANCE.updateAllTokenState(false);
                return false;
            } else {
                // success
                try {
                    JSONObject result = new JSONObject(reposeContent);
                    if (result.has("thirdToken")) {
                        // getString coerces the value to text, so this parses whether thirdToken
                        // arrives as a nested array or as a string holding one.
                        JSONArray array = new JSONArray(result.getString("thirdToken"));
                        for (int i = 0; i < array.length(); i++) {
                            // A non-object element throws ClassCastException, which the catch
                            // below records, leaving later elements unprocessed; entries without a
                            // type are skipped.
                            JSONObject token = (JSONObject)array.get(i);
                            if (token.has("type")) {
                                int type = token.getInt("type");
                                // Only channels the server returns are marked uploaded; the
                                // numeric type is mapped back through PushChannelType.toChannel
                                // for both the state update and the SUCCESS event.
                                ReportTokenRequestManager.INSTANCE.setTokenState(PushChannelType.toChannel(type), true);
                                YYPushDeviceInfoHttp.TokenReporter.getInstance().reportWellato(YYPushDeviceInfoHttp.TokenReporter.getInstance().SUCCESS, PushChannelType.toChannel(type));
                            }
                        }
                    }
                } catch (Throwable tr) {
                    failReason = tr.toString();
                    tr.printStackTrace();
                }
            }

            PushLog.inst().log(TAG, "doSubmit result content:" + reposeContent);
            // Reached only after status 200, since every other status has already returned false.
            if (reposeContent == null || reposeContent.isEmpty()) {
                failReason = "reposeContent is null or empty";
                return false;
            }
            return true;
        } catch (Exception e) {
            failReason = e.toString();
            PushLog.inst().log(TAG, "doSubmit exception:" + e);
            return false;
        }
    }

    /**
     * Filled once by the instance initializer below, before the constructor body runs;
     * buildRequest reads it for the app key and auth ticket.
     */
    public Context context;

    {
        context = YYPushManager.getInstance().getContext();
    }
}
