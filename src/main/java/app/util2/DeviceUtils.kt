/*
 * Supplies the device's country, language and OS release string; the country prefers a value
 * stored in CommonPreferences over the system locale.
 */
package app.util2

import android.os.Build
import android.text.TextUtils
import com.yy.mobile.util.log.Logger2
import app.core.util.prefs.CommonPreferences
import java.util.Locale

/**
 * 设备相关工具类
 */
object DeviceUtils {

    /**
     * 获取国家代码.
     */
    @JvmStatic
    fun getSystemCountry(): String {
        val cfp = CommonPreferences.getInstance()
        val country = cfp?.getStringValue("COUNTRY_CHOSE")
        // The stored value wins only when it is non-null, non-empty and not "SYSTEM"; missing
        // preferences, an empty value or "SYSTEM" all fall back to the default locale's country.
        var currentCountry = if (country != null && country.isNotEmpty() &&
                !TextUtils.equals("SYSTEM", country)
        ) {
            country
        } else {
            Locale.getDefault().country
        }
        Logger2.info("DeviceUtils", "getSystemCountry country=$currentCountry")
        return currentCountry
    }

    /**
     * 获取语言标识.
     */
    @JvmStatic
    fun getSystemLanguage(): String {

        return Locale.getDefault().language
    }

    /**
     * 获取系统版本号.
     */
    @JvmStatic
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
}
