/*
 * Keeps the user's personal settings as a string map in LiveData and syncs it with the server.
 * Fetch and update send requests with the current user id. On success, mapper objects write the
 * response, or the pair that was sent, into the map from getSettings and post it, so observers see
 * the change. isExistValue reads the latest posted map, and logOut clears it to null.
 */
package app.sysconfig

import androidx.lifecycle.MutableLiveData
import app.core.CoreManager
import app.pb.rx.request
import com.yy.lorranex.common.proto.YypCard
import com.garvato.business.config.IPersonalConfig
import io.reactivex.Maybe

/**
 * @className: PersonalConfigImpl
 * @description: 个人配置信息
 *
 */
class PersonalConfigImpl : IPersonalConfig {

    /**
     * Null until the first successful fetch or update, and again after logOut; readers use
     * getSettings to get an empty map instead.
     */
    private val observableUserSetting = MutableLiveData<HashMap<String, String>>()

    internal fun getSettingsLive(): MutableLiveData<HashMap<String, String>> {
        return observableUserSetting
    }

    /**
     * 拉取用户配置信息，并合并到内存中
     */
    override fun fetchUserSetting(key: String): Maybe<YypCard.UserSettingResp> {
        val req = YypCard.UserSettingReq.newBuilder()
            .setUid(CoreManager.getAuthCore().userId)
            .addKeys(key)
            .build()
        // Only the requested key is asked for; the mapper merges the returned entries over the
        // cached map instead of replacing it, so keys already cached stay.
        return req.request(YypCard.UserSettingResp::class.java).map(UserSettingFetchMapper(this, key))
    }


    /**
     * 更新用户配置信息
     */
    override fun updateUserSetting(
        key: String,
        value: String
    ): Maybe<YypCard.UserSettingUpdateResp> {
        val req = YypCard.UserSettingUpdateReq.newBuilder()
            .setUid(CoreManager.getAuthCore().userId)
            .putSettingMap(key, value)
            .build()
        return req.request(
            YypCard.UserSettingUpdateResp::class.java
        ).map(UserSettingUpdateMapper(this, value, key))
    }


    /**
     * 从内存中读取用户配置信息
     */
    internal fun getSettings(): HashMap<String, String> {
        val userSetting = observableUserSetting.value
        // When a map is set, this is the same instance that LiveData holds, so the mappers edit
        // the cached map in place and then post it.
        return userSetting ?: HashMap()
    }


    /**
     * 用户某个配置是否为指定值
     */
    override fun isExistValue(key: String, value: String): Boolean {
        // Example: with {theme=dark}, isExistValue("theme", "dark") is true, while a missing key
        // or the value "light" gives false.
        return getSettings()[key]?.equals(value) ?: false
    }


    override fun observableUserSetting(): MutableLiveData<HashMap<String, String>> {
        return observableUserSetting
    }

    override fun logOut() {
        // postValue applies later on the main thread, so getSettings can still return the old map
        // right after logout.
        observableUserSetting.postValue(null)
    }

}
