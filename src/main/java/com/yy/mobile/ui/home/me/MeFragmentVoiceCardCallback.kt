/*
 * Singleton callback that, on create, routes to the voice card page with fixed from and enterType
 * values and an empty likeUid.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.router.Router
import com.yy.mobile.ui.profile.user.UserInfoVoiceView

object MeFragmentVoiceCardCallback : UserInfoVoiceView.VoiceViewCallBack {
    override fun onCreate() {
        Router.go(
            String.format(
                "/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s&enterType=%s",
                "3",
                "",
                "1"
            )
        )
    }
}
