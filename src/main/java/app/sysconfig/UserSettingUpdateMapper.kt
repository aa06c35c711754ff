/*
 * After a successful settings update, writes the sent key and value into the cached map, posts it,
 * and returns the response unchanged.
 */
package app.sysconfig

import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Function

/**
 * The constructor takes value before key, the reverse of updateUserSetting's parameter order.
 */
internal class UserSettingUpdateMapper(private val owner: PersonalConfigImpl, private val value: String, private val key: String) : Function<YypCard.UserSettingUpdateResp, YypCard.UserSettingUpdateResp> {
    override fun apply(t: YypCard.UserSettingUpdateResp): YypCard.UserSettingUpdateResp {
        val mMap = owner.getSettings()
        mMap[key] = value
        owner.getSettingsLive().postValue(mMap)
        return t
    }
}
