/*
 * Restores the saved login user from preferences into the in-memory user cache. It parses the JSON
 * stored under LOGIN_INFO_KEY as FakeUserInfo, decrypts the birthday and URL-decodes the four icon
 * URLs. It then passes any entry already cached for that id to update before putting the restored
 * user in the cache. It pairs with SaveLoginInfoTask, which writes the birthday only in encrypted
 * form and zeroes the plain field.
 */
package app.user.core

import android.text.TextUtils

import app.common.ParseUtils

import com.yy.mobile.util.FP
import com.yy.mobile.util.encrypt.AccountEncrypt
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.user.FakeUserInfo

import java.net.URLDecoder

/**
 * 恢复本地保存的登录用户信息
 *
 * 读取至内存缓存
 */
internal class LocalUserInfoRecovery(
    private val userCore: UserCoreImpl
) : Runnable {
    override fun run() {
        // If the entry is absent or empty, the run ends without touching the cache.
        CommonPref.instance()["LOGIN_INFO_KEY"]?.takeIf { !FP.empty(it) }?.run {
            JsonParser.parseJsonObject(this, FakeUserInfo::class.java)?.let { user ->
                if (user.userId > 0L) {
                    val decodeVal =
                        AccountEncrypt.decodeContent(AccountEncrypt.getRealEncryptContent(user.birthdaySecurity))
                    // If decryption gives an empty string, birthday keeps its parsed value, which
                    // SaveLoginInfoTask writes as 0.
                    if (!TextUtils.isEmpty(decodeVal)) {
                        user.birthday = ParseUtils.parseIntOrZero(decodeVal)
                    }
                    MLog.debug(
                        "UserCoreImpl",
                        "decodeValue: $decodeVal,decodeBefore:${user.birthdaySecurity}"
                    )
                    // Each URL is decoded as UTF-8, so for example %2F turns back into a slash.
                    user.iconUrl = URLDecoder.decode(user.iconUrl, "utf-8")
                    user.iconUrl_100_100 = URLDecoder.decode(user.iconUrl_100_100, "utf-8")
                    user.iconUrl_144_144 = URLDecoder.decode(user.iconUrl_144_144, "utf-8")
                    user.iconUrl_640_640 = URLDecoder.decode(user.iconUrl_640_640, "utf-8")
                    userCore.apply {
                        val cache = userInfoCache
                        // With no cache, the restored user is only logged and then dropped.
                        if (cache != null) {
                            val cachedUser = cache[user.userId]

                            // 与内存缓存中的用户信息合并
                            if (cachedUser != null) {
                                // The cached entry is passed to update with false before the
                                // restored user replaces it under the same id.
                                user.update(cachedUser, false)
                            }
                            MLog.info(
                                "UserCoreImpl",
                                "recoveryLocalUserInfo userInfo: %s",
                                user
                            )
                            cache.put(user.userId, user)
                        } else {
                            MLog.info("UserCoreImpl", "mInfoCache is null")
                        }
                    }
                }
            }
        }
    }
}
