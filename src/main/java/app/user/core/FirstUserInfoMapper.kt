/*
 * Picks the head of a user list, yielding null when the list is empty; any later entries are
 * discarded.
 */
package app.user.core

import com.garvato.business.user.UserInfo

import io.reactivex.functions.Function

internal object FirstUserInfoMapper : Function<List<UserInfo>, UserInfo?> {
    override fun apply(userInfos: List<UserInfo>): UserInfo? {
        return when {
            userInfos.isNotEmpty() -> userInfos[0]
            else -> null
        }
    }
}
