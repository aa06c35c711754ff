package com.yy.mobile.ui.utils.ext

import android.text.TextUtils
import app.core.CoreManager
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSeatModel
import com.garvato.business.channel.ChannelUserInfo

/**
 * Afterwards name and logo are never null. An unresolved value becomes "".
 */
fun ChannelUserInfo.undertakeAll() {
    val userName2 = name.undertakeUserName(userId)
    name = userName2 ?: ""
    val undertakeUserLogoUrl = logo.undertakeUserLogoUrl(userId)
    logo = undertakeUserLogoUrl ?: ""
}

/** Falls back to the cached user's medium avatar when the url is empty. */
fun String?.undertakeUserLogoUrl(userId: Long): String? {
    // The cache is consulted only for a positive userId and an empty url. On a cache miss or a
    // null mediumUrl, the original null or "" is returned.
    return if (userId > 0 && TextUtils.isEmpty(this)) {
        CoreManager.getUserCore().getCacheUserInfoByUid(userId)?.mediumUrl ?: this
    } else {
        this
    }
}

/** Falls back to the cached user's nick name when the name is empty. */
fun String?.undertakeUserName(userId: Long): String? {
    return if (userId > 0 && TextUtils.isEmpty(this)) {
        CoreManager.getUserCore().getCacheUserInfoByUid(userId)?.nickName ?: this
    } else {
        this
    }
}

fun AmuseSeatModel.undertakeAll() {
    // A null result is stored as "" so the seat never shows a null name.
    var userName2 = this.userName.undertakeUserName(this.userId) ?: ""
    userName = userName2
    var undertakeUserLogoUrl = this.userIconUrl.undertakeUserLogoUrl(this.userId) ?: ""
    userIconUrl = undertakeUserLogoUrl
}
