/*
 * Saves the login user to preferences as JSON under LOGIN_INFO_KEY, with the birthday kept only in
 * encrypted form that LocalUserInfoRecovery decrypts.
 */
package app.user.core

import com.yy.mobile.util.encrypt.AccountEncrypt
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.user.FakeUserInfo

internal class SaveLoginInfoTask(
    private val userInfo: FakeUserInfo
) : Runnable {
    override fun run() {
        userInfo.apply {
            birthdaySecurity = AccountEncrypt.safeEncodeContent(birthday.toString(), true)
            MLog.debug(
                "UserCoreImpl",
                "encryptedBefore: $birthday encrypted:$birthdaySecurity"
            )
            // Zeroing before serializing keeps the plain birthday out of the saved JSON, and it
            // also clears that field on the object passed in.
            birthday = 0
            val json = JsonParser.toJson(userInfo)
            CommonPref.instance().put("LOGIN_INFO_KEY", json)
            MLog.info("UserCoreImpl", "saveLoginUserInfo value: %s", json)
        }
    }
}
