/*
 * Merges fetched settings into the cached user-setting map and publishes it, then passes the
 * response on unchanged to the caller.
 */
package app.sysconfig

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Function

internal class UserSettingFetchMapper(private val owner: PersonalConfigImpl, private val key: String) : Function<YypCard.UserSettingResp, YypCard.UserSettingResp> {
    override fun apply(t: YypCard.UserSettingResp): YypCard.UserSettingResp {
        val mMap = owner.getSettings()
        // Existing keys are overwritten and the others kept; for example, cached {a=1, b=2} plus
        // response {b=3} gives {a=1, b=3}.
        mMap.putAll(t.settingMapMap)
        owner.getSettingsLive().postValue(mMap)
        MLog.info(
            "NewSystemConfigCoreImpl",
            "fetchUserSetting key:${key},${t.settingMapMap}"
        )
        return t
    }
}
