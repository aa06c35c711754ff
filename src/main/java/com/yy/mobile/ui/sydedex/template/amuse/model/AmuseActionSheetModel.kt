/*
 * Immutable bundle passed to the action sheet for one channel user: the user, typing and follow
 * flags, and that user's privileges.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import com.yy.mobile.util.DontProguardClass
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.ChannelUserInfo

@DontProguardClass
class AmuseActionSheetModel(
    val user: ChannelUserInfo,
    val disableTyping: Boolean,
    val isFollowed: Boolean,
    val privileges: YypTemplateUser.ChannelUserPrivileges
)
