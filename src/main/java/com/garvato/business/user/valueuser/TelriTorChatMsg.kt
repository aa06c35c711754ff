/*
 * A chat message text paired with the UserTagExt tag it carries.
 */
package com.garvato.business.user.valueuser

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class TelriTorChatMsg(
    val text: String,
    val tagInfo: UserTagExt
)
