/*
 * Binds channel admin rows: a name, an avatar, a tag for roleId 1, a remove button, and a
 * highlight on the current user's own row.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import app.core.CoreManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.sydedex.IChannelRoleCore

class AmuseManagerUserAdapter :
    BaseQuickAdapter<YypTemplateUser.ChannelAdmin, BaseViewHolder>(R.layout.item_online_user_list) {
    override fun convert(helper: BaseViewHolder, item: YypTemplateUser.ChannelAdmin) {
        helper.apply {
            setText(R.id.member_list_name_tv, item.username)

            val yyVisible = 1 == item.roleId
            setVisible(R.id.member_list_yy_tv,yyVisible)

            //      是否可操作, 1=不可操作
            val operable =
                CoreManager.getCore(IChannelRoleCore::class.java).getRole() == 255
            // The remove button shows only when the current user's role from IChannelRoleCore is
            // 255 and this row does not have roleId 1.
            setVisible(R.id.tv_remove_manager, operable && !yyVisible)

            getView<UserHeadView>(R.id.member_list_avatar_img).apply {
                setAvatarSrc(0, item.headUrl)
            }

            /**
             * 自己的条目设置背景。
             */
            CoreManager.getAuthCore().let r@{ setBackgroundRes(R.id.rl_people,
                if (it.userId == item.uid) R.drawable.bg_anchor_player
                else 0) }
            // The own row gets the highlight drawable and other rows resource 0; taps on the
            // remove button are delivered through the adapter's child click listener.
            addOnClickListener(R.id.tv_remove_manager)
        }
    }
}
