/*
 * Callback for a tapped interest item with a remove flag, returning a Boolean.
 */
package com.yy.mobile.ui.accounts

import com.yy.mobile.ui.profile.user.SocialUserInterestDTO

interface OnSelectMusicClickListener {
    fun onClickItem(info: SocialUserInterestDTO, remove: Boolean): Boolean
}
