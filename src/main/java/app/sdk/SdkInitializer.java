/*
 * Startup wiring for the SDK layer. init runs three traced sections in order. It logs the log path
 * and test flag, registers the shared handler manager and a logging watcher with the SDK services
 * and touches the live manager, then fetches the IM login core and four IM cores. registerCallback
 * routes SDK logging through MLog, and release deinitializes the media core.
 */
package app.sdk;

import android.util.Log;

import app.common.MLogAdapter;
import app.core.CoreLocator;
import app.core.CoreManager;
import com.yy.mobile.util.log.Logger2;
import app.protocol.PacketTypes;
import app.protocol.SdkFacade;

import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.pref.YTraceCompat;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.common.yylive.LiveManager;

import java.io.File;

public class SdkInitializer {
    private static final String TAG = "SdkAdapter";

    public static YYHandlerMgr handlerMgr = new YYHandlerMgr();

    public static String getLogPath() {
        // Returns an empty string when no log directory is configured. Otherwise it creates the
        // sdklog subdirectory if needed and returns its absolute path.
        File logDir = BasicConfig.getInstance().getLogDir();
        if (logDir != null) {
            File file = new File(logDir, "sdklog");
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }
        return "";
    }

    public static YYHandlerMgr getHandlerMgr() {
        return handlerMgr;
    }

    public static void init() {
        YTraceCompat.beginSection("im");
        try {
            String logPath = getLogPath();
            boolean isTest = false;
            // Test flags apply only in debuggable builds. When the IM_TEST_NEW tag is loggable at
            // DEBUG, both prefs are stored as true, and isTest reads the stored pref, so it stays
            // true on later launches until the pref is cleared.
            if (BasicConfig.getInstance().isDebuggable()) {
                if (Log.isLoggable("IM_TEST_NEW", Log.DEBUG)) {
                    CommonPref.instance().putBoolean("im_isTest", true);
                    CommonPref.instance().putBoolean("push_env_isTest", true);
                }
                isTest = CommonPref.instance().getBoolean("im_isTest", false);
            }
            MLog.info(TAG, "im sdk logPath = " + logPath + ",isTest:" + isTest);
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        YTraceCompat.endSection();
        YTraceCompat.beginSection("live-kit");
        SdkFacade.getInstance().getLoginService().watch(handlerMgr);
        SdkFacade.getInstance().getReportService().watch(handlerMgr);
        SdkFacade.getInstance().getQosReportService().watch(handlerMgr);
        SdkFacade.getInstance().getSvcService().watch(handlerMgr);
        // The second watcher logs only CodeRecord events with their code and ignores all other
        // events.
        SdkFacade.getInstance().getSvcService().watch(event -> {
            if (event instanceof PacketTypes.CodeRecord) {
                MLog.info("YYSDKLog:", String.format("IWatcherLog, channelstate %d",
                        ((PacketTypes.CodeRecord) event).code));
            }
        });
        // The lazy accessor's result is not used, so any instance creation happens during init.
        LiveManager.Companion.getInstanceLazy();
        YTraceCompat.endSection();
        YTraceCompat.beginSection("im-core");
        // Each core is fetched during init and the result discarded.
        CoreManager.getImLoginCore();
        CoreLocator.getCore(IImFriendCore.class);
        CoreLocator.getCore(IImMyMessageCore.class);
        CoreLocator.getCore(IIm1v1Core.class);
        CoreLocator.getCore(IImGroupCore.class);
        YTraceCompat.endSection();
        MLog.info(TAG, "initSdk completed");
    }

    public static void registerCallback() {
        Logger2.setLogger(new MLogAdapter());
    }

    public static void release() {
        CoreManager.getMediaCore().deInit();
    }
}
