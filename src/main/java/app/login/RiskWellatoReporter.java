/*
 * Bridges the risk-control SDK's reporting interface to WellatoReport, and answers device-id
 * requests with the hdid fixed at construction.
 */
package app.login;

import android.content.Context;

import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.yy.platform.loginlite.WellatoReport;
import com.yy.platform.loginlite.RiskManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards risk SDK events to WellatoReport's API. While getWellatoApi() returns null, every method
 * silently drops the event; nothing is queued.
 */
public class RiskWellatoReporter implements IRiskBaseReporter {

    public final RiskManager outer;
    /**
     * Returned by every getHidoDeviceId call, whatever Context is passed.
     */
    public final String hdid;

    public RiskWellatoReporter(RiskManager outer, String hdid) {
        this.outer = outer;
        this.hdid = hdid;
    }

    @Override
    public String getHidoDeviceId(Context context) {
        return hdid;
    }

    @Override
    public void reportCount(int i, String eventId, String ver, long count) {
        if (WellatoReport.getInstance().getWellatoApi() != null) {
            WellatoReport.getInstance().getWellatoApi().reportCount(i, eventId, ver, count);
        }
    }

    @Override
    public void reportReturnCode(int i, String eventId, long resCode, String resDesc) {
        if (WellatoReport.getInstance().getWellatoApi() != null) {
            WellatoReport.getInstance().getWellatoApi().reportReturnCode(i, eventId, resCode, resDesc);
        }
    }

    @Override
    public void reportStatisticContent(String s, Map<String, String> map) {
        if (WellatoReport.getInstance().getWellatoApi() != null) {
            // The string map is forwarded as given, while the int and long maps are always empty,
            // so this path reports no numeric values.
            Map<String, Integer> intMap = new HashMap<>();
            Map<String, Long> longMap = new HashMap<>();

            WellatoReport.getInstance().getWellatoApi().reportStatisticContentTemporary(s, intMap, longMap, map);
        }
    }

    @Override
    public void reportCount(int i, String s, String s1, long l, int i1) {
        if (WellatoReport.getInstance().getWellatoApi() != null) {
            // This overload forwards its extra int argument unchanged to the matching
            // five-argument reportCount.
            WellatoReport.getInstance().getWellatoApi().reportCount(i, s, s1, l, i1);
        }
    }
}
