/*
 * Writes one info log line under the caller's tag with the account's name, passport and user id; a
 * null info prints null fields.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.garvato.business.auth.AccountInfo

object AccountInfoLogger {
    @JvmStatic
    fun logAccountInfo(info: AccountInfo?, tag: String) {
        // 密码只记录是否存在，不输出内容
        MLog.info(tag,  "AccountInfo name:${info?.name} pwd:${info?.encryptedPassword?.let { "***" }}: passport:${info?.passport} uid:${info?.userId}")
    }
}
