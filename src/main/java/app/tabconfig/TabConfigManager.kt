/*
 * Decides which tabs the main screen opens on, using remote JSON keyed by app channel, and hands
 * each stored choice out only once. On first access it starts a coroutine that fetches the config
 * and passes it to updateMainTabConfig, which parses, clamps and swaps in the main, new-user and
 * top-tab configs. buildMainTabConfig and getTopTabConfig read these configs and clear their
 * unused flags. resetTabConfigs sets the flags again.
 */
package app.tabconfig

import android.text.TextUtils
import android.util.Log
import app.auth.LoginManager
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.service.ServiceLocator
import org.json.JSONObject

object TabConfigManager {

    /** The one manager, by the name its Java callers read it under. */
    @JvmField
    val instance = this

    //come from cloud controller
    private var newUserConfig: MainTabConfig? = null

    private var selectedTopTab: TopTabConfig? = null

    /**
     * bottomTab 4, top and subTop 0; a parsed config with negative bottomTab also falls back to
     * this same instance.
     */
    private val defaultMainConfig = MainTabConfig(4)

    /**
     * One named entry per slot, used whenever the remote JSON has no firstShow key.
     */
    private val defaultTopConfigs = TopTabConfigs().apply {
        setKuolieTab(
            TopTabConfig("kuolie")
        )
        setDynamicTab(
            TopTabConfig("dynamic")
        )
        setMsgTab(
            TopTabConfig("msg")
        )
        setMyTab(
            TopTabConfig("my")
        )
        setAmuseTab(
            TopTabConfig("amuse")
        )
    }

    // Starts out sharing the default instances until a remote config is applied
    private var mainTabConfig = defaultMainConfig

    private var topTabConfigs = defaultTopConfigs

    init {
        // Fetch the remote tab config and apply it
        MainScope().launch {
            // The launched body may run after initialization returns, so early callers see the
            // defaults.
            try {
                val galvilio = ServiceLocator.getService(IGalvilioScope::class.java) as IGalvilioScope?
                val repo = galvilio?.getScopeService(IGalvilioRepo::class.java)
                // A missing scope service or repo, or a null fetch, gives "", which becomes "{}"
                // so every default applies.
                val info = repo?.fetch("android_main_tab_config") ?: ""
                val realInfo = if (TextUtils.isEmpty(info)) "{}" else info
                updateMainTabConfig(realInfo)
            } catch (e: Exception) {
                Log.d("TabConfigManager", e.toString())
            }
        }
    }

    /**
     * Clamps negative indices to 0 in place and replaces a missing tab with a blank one, so no
     * slot stays null.
     */
    private fun normalizeTopTab(value: TopTabConfig?): TopTabConfig {
        value?.let { v ->
            if (v.top < 0) v.top = 0
            if (v.subTop < 0) v.subTop = 0
        }
        return value ?: TopTabConfig(top = 0, subTop = 0, desc = "")
    }

    fun setSelectedTopTab(topTab: TopTabConfig?) {
        selectedTopTab = topTab
    }

    fun getSelectedTopTab(): TopTabConfig? = selectedTopTab

    /**
     * Keys newUser and user map channel IDs to a MainTabConfig string, and firstShow holds a
     * TopTabConfigs string. An absent key or channel falls back to defaults (newUser to null)
     * rather than keeping earlier remote values; malformed JSON throws.
     */
    fun updateMainTabConfig(info: String) {
        var topConfigs = defaultTopConfigs
        var mainConfig = defaultMainConfig
        var newUser: MainTabConfig? = null
        MLog.info("TabConfigManager", "updateMainTabConfig :$info")
        val basicConfig = BasicConfig.getInstance()
        val channel = AppMetaDataUtil.getChannelID(basicConfig.appContext)
        val allConfig = JSONObject(info)
        if (allConfig.has("newUser")) {
            val newUserObj = allConfig.getJSONObject("newUser")
            if (newUserObj.has(channel)) {
                val config = newUserObj.getString(channel)?.let { value ->
                    JsonParser.parseJsonObject(
                        value,
                        MainTabConfig::class.java
                    )
                }
                if (config != null) {
                    newUser = normalizeMainTabConfig(config)
                }
            }
        }
        if (allConfig.has("user")) {
            val userObj = allConfig.getJSONObject("user")
            if (userObj.has(channel)) {
                val config = userObj.getString(channel)?.let { value ->
                    JsonParser.parseJsonObject(
                        value,
                        MainTabConfig::class.java
                    )
                }
                if (config != null) {
                    mainConfig = normalizeMainTabConfig(config)
                }
            }
        }
        if (allConfig.has("firstShow")) {
            val config = allConfig.getString("firstShow")?.let { value ->
                JsonParser.parseJsonObject(
                    value,
                    TopTabConfigs::class.java
                )
            }
            if (config != null) {
                topConfigs = normalizeTopTabConfigs(config)
            }
        }
        // Fields change only after all parsing succeeds, so an exception leaves the previous
        // configs in place.
        topTabConfigs = topConfigs
        mainTabConfig = mainConfig
        newUserConfig = newUser
    }

    /**
     * Lets the next build and top-tab calls hand the stored choices out again.
     */
    fun resetTabConfigs() {
        newUserConfig?.apply { unused = true }
        mainTabConfig.apply { unused = true }

        topTabConfigs.apply {
            getKuolieTab()?.unused = true
            getDynamicTab()?.unused = true
            getMsgTab()?.unused = true
            getMyTab()?.unused = true
            getAmuseTab()?.unused = true
        }

        selectedTopTab = null
    }

    /**
     * Example: bottomTab -1 returns the default (4, 0, 0); bottomTab 2 with topTab -3 becomes
     * topTab 0 on the same object.
     */
    private fun normalizeMainTabConfig(value: MainTabConfig): MainTabConfig {
        if (value.bottomTab < 0) return defaultMainConfig
        if (value.topTab < 0) value.topTab = 0
        if (value.subTopTab < 0) value.subTopTab = 0
        return value
    }

    private fun normalizeTopTabConfigs(value: TopTabConfigs): TopTabConfigs {
        value.setKuolieTab(normalizeTopTab(value.getKuolieTab()))
        value.setDynamicTab(normalizeTopTab(value.getDynamicTab()))
        value.setMsgTab(normalizeTopTab(value.getMsgTab()))
        value.setMyTab(normalizeTopTab(value.getMyTab()))
        value.setAmuseTab(normalizeTopTab(value.getAmuseTab()))
        return value
    }

    /**
     * A new user gets newUserConfig if it is unused; anyone else gets mainTabConfig if it is
     * unused; either choice marks both as used. Otherwise bottom > -1 uses the arguments, and
     * failing that the defaults (4, 0, 0) stay. Example: a new user with newUserConfig null and
     * bottom -1 gets (4, 0, 0).
     */
    fun buildMainTabConfig(bottom: Int, top: Int, subTop: Int): MainTabConfig {
        val accountInfo = LoginManager.instance.accountIsNewUser
        val newItem = MainTabConfig()
        with(newItem) {
            MLog.info(
                "TabConfigManager",
                "isNewUser:$accountInfo,newUserConfig:$newUserConfig, mMainTabConfig:$mainTabConfig, bottom:$bottom"
            )
            when {
                accountInfo && newUserConfig != null && newUserConfig!!.unused -> {
                    newUserConfig!!.unused = false
                    mainTabConfig.unused = false
                    bottomTab = newUserConfig!!.bottomTab
                    topTab = newUserConfig!!.topTab
                    subTopTab = newUserConfig!!.subTopTab
                }
                !accountInfo && mainTabConfig.unused -> {
                    newUserConfig?.unused = false
                    mainTabConfig.unused = false
                    bottomTab = mainTabConfig.bottomTab
                    topTab = mainTabConfig.topTab
                    subTopTab = mainTabConfig.subTopTab
                }
                bottom > -1 -> {
                    bottomTab = bottom
                    topTab = top
                    subTopTab = subTop
                }
            }
            MLog.info("TabConfigManager", "mainTabConfig:$this")
        }
        return newItem
    }

    /**
     * Types 0 to 4 map to the five slots, and any other type gives null. Example: the first
     * getTopTabConfig(2) returns the msg tab, and a second call returns null until the tab is
     * marked unused again.
     */
    fun getTopTabConfig(type: Int): TopTabConfig? {
        return consumeUnusedTab(
            when (type) {
                0 -> topTabConfigs.getKuolieTab()
                1 -> topTabConfigs.getDynamicTab()
                2 -> topTabConfigs.getMsgTab()
                3 -> topTabConfigs.getMyTab()
                4 -> topTabConfigs.getAmuseTab()
                else -> null
            }
        )
    }

    private fun consumeUnusedTab(value: TopTabConfig?): TopTabConfig? =
        if (value != null && value.unused) {
            value.unused = false
            value
        } else {
            null
        }

}
