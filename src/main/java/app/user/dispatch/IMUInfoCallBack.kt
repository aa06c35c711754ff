/*
 * Payload pushed to observers: context, fetched users, optional request flag.
 */
package app.user.dispatch

import com.garvato.business.user.UserInfo

data class IMUInfoCallBack(
    val ctx: String,
    val usersInfo: List<UserInfo>,
    val requestFlag: String? = null
)
