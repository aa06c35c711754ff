/*
 * Builds a new UserInfo from an AccountInfo, copying user id and icon URL and using the account's
 * name as nickname, leaving other fields at their defaults.
 */
package app.auth

import com.garvato.business.auth.AccountInfo
import com.garvato.business.user.UserInfo

import io.reactivex.functions.Function

object AccountToUserInfoFunction : Function<AccountInfo, UserInfo> {
    override fun apply(accountInfo: AccountInfo): UserInfo {
        val userInfo = UserInfo()
        userInfo.userId = accountInfo.userId
        userInfo.iconUrl = accountInfo.iconUrl
        userInfo.nickName = accountInfo.name
        return userInfo
    }

}
