package app.prop.turnover

import com.yy.mobile.util.log.MLog

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds the "revenue_sdk_switch" flow into owner.switchEnabled.
 */
class RevenueSwitchCollector(private val owner: RevenueSdkBase) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The comparison ignores case. "TRUE" and "True" enable the switch, while any other text,
        // such as "1" or "yes", or no value, disables it.
        val v = "true" == value?.lowercase(Locale.getDefault())
        MLog.info(owner.logTag, "revenue_sdk_switch $value $v")
        owner.switchEnabled.set(v)
    }
}
