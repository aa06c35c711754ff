/*
 * Sets up the risk-control SDK for login and exposes pcid and anti-code operations around it. The
 * constructor loads native settings, queues RiskInitTask and initializes RiskImpl with a config
 * built from hdid and appId. Later calls either queue a task on AntiHelper's executor, passing
 * this manager so the task can reach its fields, or call the SDK directly. getPcid, getPcidAsync
 * and syncPcid return an empty result or do nothing when enablePcid is false.
 */
package com.yy.platform.loginlite;

import android.content.Context;

import app.login.RiskDeviceIdListener;
import app.login.RiskWellatoReporter;
import app.login.RiskInitTask;
import app.login.RiskLogDelegate;
import app.login.RiskPcidTask;
import app.login.RiskTokenProvider;
import app.login.AntiCodeTask;
import app.login.PcidHwTask;
import app.login.PcidUpdateTask;
import app.risk.impl.RiskConfig;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.irpcservice.IRPCService;
import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.RiskImpl;

import java.util.Map;

public class RiskManager {

    public interface OnGetPcidCallback {
        void onGetPcidCallback(String pcid);
    }

    public interface OnPcidChangedListener {
        void onPcidChanged(String pcid);
    }

    public static final String JOYYRISKSDK_HTTP_URL = "https://backup.example";
    public final boolean enablePcid;
    /**
     * volatile, so a write made on one thread is visible to reads on another without locking.
     */
    public volatile String mPcid = null;
    public String mHdid = "";
    public Context mAppContext;
    public final String mAppId;

    public OnPcidChangedListener mPcidListener;
    public RiskPcidSettings pcidSettings;

    public RiskManager(AuthCore authCore, Context context, String appId, String hdid, IRPCService irpcService, boolean enablePcid) {
        mAppId = appId;
        mHdid = hdid;
        // Only the application context is stored, so the manager does not keep a short-lived
        // component such as an Activity alive; RiskInitTask below still receives the context as
        // passed.
        mAppContext = context.getApplicationContext();
        this.enablePcid = enablePcid;

        // Settings come from native code, and this constructor always uses the getCnSettings set.
        pcidSettings = RiskPcidSettings.getCnSettings();
        AntiHelper.getExecutor().execute(new RiskInitTask(this, context));
        RiskConfig.Builder2 riskConfigBuilder2 = RiskConfig.Builder2.create();
        // hdid serves as both device id and user id, and appId as channel. The SDK is enabled only
        // when an IRPCService is supplied, and only then is that service attached.
        riskConfigBuilder2.setContext(mAppContext)
            .setLogDelegate(new RiskLogDelegate(this))
            .setReporter(new RiskWellatoReporter(this, hdid))
            .setDeviceId(hdid)
            .setChannel(appId)
            .setUserId(hdid)
            .setDebug(true)
            .setEnabled(irpcService != null)
            .setToken(new RiskTokenProvider(this, authCore, appId));
        if (irpcService != null) {
            riskConfigBuilder2.setRpcService(irpcService);
        }

        RiskImpl.a().init(riskConfigBuilder2.build());
        AuthCore.sLog.i("<Anti>", "BuildConfig.isForChina:true");
    }

    /**
     * Returns 0 once an AntiCodeTask is queued, so 0 says nothing about the task's outcome.
     * Returns -1 when bizName is null or empty; bizName "" logs and returns -1 without queuing
     * anything.
     */
    private int doAntiCodeRequest(final long data, String bizName) {
        if (bizName != null && !bizName.isEmpty()) {
            AntiHelper.getExecutor().execute(new AntiCodeTask(this, bizName, data));
            return 0;
        }
        LoginLog.i("<Anti>no anti_hw bizName for check anticode");
        return -1;
    }

    /**
     * Returns at once; PcidHwTask uses the key, bytes and uid on the executor thread.
     */
    public final void doAntiTask(long uid, byte[] paramArrayOfByte, String pcidKey) {
        AntiHelper.getExecutor().execute(new PcidHwTask(this, pcidKey, paramArrayOfByte, uid));
    }

    public final void updatePcid(final ByteString pcidByteString) {
        AntiHelper.getExecutor().execute(new PcidUpdateTask(this, pcidByteString));
    }

    /**
     * Mutable statics shared by every instance, 5000 and 5 unless changed.
     */
    public static int timeout = 5 * 1000;
    public static int retryCount = 5;

    public Map<String, String> getDefaultExt() {
        return RiskImpl.a().getDefaultExt();
    }

    public String getPcid() {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcid disable");
            return "";
        }
        return RiskImpl.a().getRiskDeviceId();
    }

    /**
     * callback must be non-null in both paths. When pcid is disabled it runs synchronously on the
     * caller's thread with ""; otherwise RiskPcidTask delivers the result later from the executor.
     */
    public void getPcidAsync(final OnGetPcidCallback callback) {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcidAsync disable");
            callback.onGetPcidCallback("");
            return;
        }
        AntiHelper.getExecutor().execute(new RiskPcidTask(this, callback));

    }

    /**
     * Runs DwItna.exec on the calling thread with the application context and app id, and returns
     * its bytes unchanged.
     */
    public byte[] runAntiCode(byte[] challenge, int timeOutMs) {
        byte[] resp = DwItna.exec(mAppContext, challenge, mAppId, timeOutMs);
        return resp;
    }

    public void sendAntiReportReq(final long currentTime) {
        AntiHelper.checkAntiCode(currentTime);
    }

    public void setOnPcidChangedListener(OnPcidChangedListener listener) {
        mPcidListener = listener;
    }

    public void showVerifyView(String verifyInfo, IVerifyResult<String> verifyResult) {
        RiskImpl.a().showVerifyViewWithInfoString(verifyInfo, verifyResult);
    }

    /**
     * When pcid is disabled this returns without logging start or finish. Otherwise it passes the
     * anticode and 0 to the SDK with a RiskDeviceIdListener bound to this manager.
     */
    public void syncPcid(String anticode) {
        if (!enablePcid) {
            LoginLog.i("<Anti> syncPcid disable");
            return;
        }
        LoginLog.i("<Anti> syncPcid start ..");
        RiskImpl.a().updateRiskDeviceId(anticode, 0L, new RiskDeviceIdListener(this));
        LoginLog.i("<Anti> syncPcid finish");
    }
}
