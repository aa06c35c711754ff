/*
 * Backs the list of channel users not on a mic, with a placeholder row whose tv_no_data click goes
 * to the adapter's child-click listener and a user row showing gender, name, avatar and an
 * optional wealth medal. Both replacing and appending data set paging from the batch size. reset
 * empties the list through that same setNewData path, which ends paging.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.widget.ImageView
import app.channel.mic.AvatarBitmaps
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.profile.user.UserHeadView
import com.garvato.business.channel.ChannelUserInfo

/**
 * 不在麦上的用户在欢语声玩玩中的adapter
 */
class AmuseNotOnMicAdapter : BaseMultiItemQuickAdapter<ChannelUsersListItem, BaseViewHolder>(ArrayList()) {
    companion object {
        const val TYPE_NO_DATA = 0
        const val TYPE_ITEM = 1
        const val PRELOAD_NUM = 5
        /**
         * Built once, on first use: a one-item list whose item carries a blank ChannelUserInfo.
         */
        val EMPTY_LIST by lazy {
            arrayListOf<ChannelUsersListItem>().apply {
                add(0, ChannelUsersListItem(0, ChannelUserInfo()))
            }
        }
    }

    init {
        addItemType(TYPE_NO_DATA, R.layout.list_no_data)
        addItemType(TYPE_ITEM, R.layout.item_not_on_mic_amuse)
    }

    /**
     * A null item or a null userInfo leaves the row untouched, so a recycled row keeps the views
     * it last showed.
     */
    private fun bindData(helper: BaseViewHolder, item: ChannelUsersListItem?) {
        item?.apply {
            userInfo?.apply {
                helper.setImageResource(R.id.gender_img, if(isMale()) R.drawable.male else R.drawable.female)
                helper.setText(R.id.item_user_name_txt, name)
                val avatarImg = helper.getView<ImageView>(R.id.logo_img)
                val bitmap = AvatarBitmaps.loadAvatar(role, isMale)
                avatarImg.setImageBitmap(bitmap)
                val wealthStarInfo = this.userNobleWealthStarInfo
                // 设置财富勋章
                if(wealthStarInfo != null) {
                    // Visibility is set in both branches because rows are recycled; otherwise a
                    // medal from an earlier user would stay on screen.
                    helper.setVisible(R.id.img_wealth, true)
                    ImageManager.instance().loadImage(helper.itemView.context, wealthStarInfo.wealthMedal, helper.getView<ImageView>(R.id.img_wealth))
                } else {
                    helper.setVisible(R.id.img_wealth, false)
                }
                helper.getView<UserHeadView>(R.id.item_user_head_view).setAvatarSrc(0, this.logo)
                helper.addOnClickListener(R.id.rl_user)
            }
        }
    }

    override fun addData(newData: Collection<ChannelUsersListItem>) {
        super.addData(newData)
        // Only exactly 50 keeps paging on: 50 items enables load-more with PRELOAD_NUM of 5, while
        // 49 or 0 items disables it and marks the end.
        if (newData.size == 50) {
            this.setEnableLoadMore(true)
            this.setPreLoadNumber(PRELOAD_NUM)
        } else {
            this.setEnableLoadMore(false)
            this.setPreLoadNumber(0)
            this.loadMoreEnd(true)
        }
    }

    fun reset() {
        setNewData(ArrayList())
    }

    override fun setNewData(newData: MutableList<ChannelUsersListItem>?) {
        super.setNewData(newData)
        // Same rule as addData; a null list does not count as 50, so it ends paging.
        if (newData != null && newData.size == 50) {
            this.setEnableLoadMore(true)
            this.setPreLoadNumber(PRELOAD_NUM)
        } else {
            this.setEnableLoadMore(false)
            this.setPreLoadNumber(0)
            this.loadMoreEnd(true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChannelUsersListItem?) {
        when (helper.itemViewType) {
            TYPE_ITEM -> bindData(helper, item)
            TYPE_NO_DATA -> {
                helper.addOnClickListener(R.id.tv_no_data)
            }
        }
    }
}
