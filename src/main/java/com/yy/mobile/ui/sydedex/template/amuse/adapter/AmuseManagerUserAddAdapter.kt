/*
 * Binds rows of channel users who can be added as admins: nickname, avatar, gender and role icons,
 * wealth medal, and a highlight on the user's own row.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.widget.ImageView

import app.channel.mic.AvatarBitmaps
import app.core.CoreManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.lorranex.common.proto.YypTemplateUser

class AmuseManagerUserAddAdapter :
    BaseQuickAdapter<YypTemplateUser.ChannelUser, BaseViewHolder>(R.layout.item_online_user_list_add) {
    override fun convert(helper: BaseViewHolder, item: YypTemplateUser.ChannelUser) {
        helper.setText(R.id.member_list_name_tv, item.nick)
        // customLogo is used only when it is non-empty and starts with http; otherwise hdLogo is
        // loaded.
        helper.getView<UserHeadView>(R.id.member_list_avatar_img)
            .apply { setAvatarSrc(0, item.customLogo.let r@{ if (it.isNullOrEmpty() || !it.startsWith("http")) return@r null;it } ?: item.hdLogo) }
        // A sex value of 1 selects the woman icon, and any other value selects the man icon.
        helper.setImageResource(
            R.id.member_list_sex_img,
            if (item.sex == 1) R.drawable.ico_woman_bg_888888 else R.drawable.ico_man_bg_888888
        )

        helper.getView<ImageView>(R.id.member_list_role_img).apply {
            setImageBitmap(AvatarBitmaps.loadAvatar(item.vestCode, item.sex == 1))
        }

        // Any non-null star info makes the medal view visible, even when its medal is empty; a
        // null one makes the view invisible while it keeps its layout space.
        item.userNobleWealthStarInfo.apply {
            if (this != null) {
                helper.setVisible(R.id.iv_wealth, true)
                ImageManager.instance().loadImage(
                    helper.itemView.context,
                    wealthMedal,
                    helper.getView<ImageView>(R.id.iv_wealth)
                )
            } else {
                helper.setVisible(R.id.iv_wealth, false)
            }
        }

        /**
         * 自己的条目设置背景。
         */
        CoreManager.getAuthCore().let r@{ helper.setBackgroundRes(R.id.rl_people,
            if (it.userId == item.uid) R.drawable.bg_anchor_player
            else 0) }

        // The row background is the highlight drawable for the signed-in user's own uid and
        // resource 0 otherwise; remove-button taps go to the child click listener.
        helper.addOnClickListener(R.id.tv_remove_manager)
    }
}
