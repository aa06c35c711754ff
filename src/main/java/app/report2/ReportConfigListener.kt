/*
 * On every config update, reads "android_common_config", takes its "report_log_array" field as a
 * JSON object string, and installs it as ExceptionReporter's whitelist. A missing or empty config
 * leaves the current whitelist unchanged.
 */
package app.report2

import android.text.TextUtils
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ConfigUpdateListener
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import org.json.JSONObject

class ReportConfigListener : ConfigUpdateListener {
    override fun onUpdate(resp: QueryMultiSysConfigResp) {
        try {
            val config = CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            if (null == config) {
                return
            }
            if (TextUtils.isEmpty(config.getConfigValue())) {
                return
            }
            // A missing field yields "", so JSONObject("") throws; the error is logged and the
            // previous whitelist stays in place.
            val value = JSONObject(config.getConfigValue()).optString("report_log_array", "")
            ExceptionReporter.setReportConfig(JSONObject(value))

        } catch (e: Exception) {
            MLog.error("ExceptionReportHelper", "update config ", e)
        }
    }
}
