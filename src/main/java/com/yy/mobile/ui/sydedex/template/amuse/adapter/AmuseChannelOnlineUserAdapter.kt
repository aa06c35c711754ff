/*
 * Lists online channel users for the amuse template in a multi-type list that pages in more rows
 * as the user scrolls. Normal rows show a name, an avatar, a role icon and an optional wealth
 * medal, while the placeholder row type shows a retry control. Each setNewData or addData call
 * decides from the size of the batch just received whether more pages can load. Partial updates
 * carrying the role payload redraw only the role icon.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.widget.ImageView

import app.channel.mic.AvatarBitmaps
import app.core.CoreManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.common.view.facehelper.FaceHelper

class AmuseChannelOnlineUserAdapter :
    BaseMultiItemQuickAdapter<ChannelUsersListItem, BaseViewHolder>(mutableListOf()) {

    companion object {
        /**
         * 预加载数量
         */
        const val PRELOAD_NUM = 10

        const val TYPE_NO_DATA = 0

        const val TYPE_ITEM = 1

        const val PAYLOAD_BIND_USER_ROLE = 1

        const val TAG = "AmuseChannelOnlineUserAdapter"

        /**
         * A one-item list holding only a TYPE_NO_DATA entry, which convert renders as the loading
         * row with its retry click wired.
         */
        val EMPTY_LIST by lazy {
            mutableListOf<ChannelUsersListItem>().apply {
                add(0, ChannelUsersListItem(TYPE_NO_DATA, ChannelUserInfo()))
            }
        }
    }

    init {
        addItemType(TYPE_NO_DATA, R.layout.item_amuse_online_user_list_loading)
        addItemType(TYPE_ITEM, R.layout.item_amuse_online_user_list)
    }

    private fun bindData(helper: BaseViewHolder, data: ChannelUsersListItem) {
        val userInfo = data.userInfo
        helper.setText(R.id.member_list_name_tv, userInfo.name)
        val headIcon = helper.getView<CircleImageView>(R.id.member_list_avatar_img)
        FaceHelper.loadFace(
            userInfo.logo,
            userInfo.logoIndex,
            FaceHelper.FaceType.FriendFace,
            headIcon
        )

        bindUserRole(helper, userInfo)
        // A null star info, or a null or empty medal, hides the medal view with setGone; otherwise
        // the view is shown and the medal image is loaded into it.
        userInfo.userNobleWealthStarInfo?.wealthMedal.let r@{ if (it.isNullOrEmpty()) return@r null;it }
            ?.let {
                helper.setGone(R.id.iv_wealth, true)
                ImageManager.instance().loadImage(
                    helper.itemView.context,
                    it,
                    helper.getView<ImageView>(R.id.iv_wealth)
                )
            } ?: helper.setGone(R.id.iv_wealth, false)
    }

    private fun bindUserRole(helper: BaseViewHolder, channelUserInfo: ChannelUserInfo) {
        val userRole = helper.getView<ImageView>(R.id.member_list_role_img)

        val role = channelUserInfo.role

        // 子频道中的175角色按150角色显示
        val userRole2Chair = if (CoreManager.getCore(IChannelInfoCore::class.java)
                .isSecondSid(channelUserInfo.subSid) &&
            175 == channelUserInfo.role
        ) {
            150
        } else {
            role
        }
        // The icon comes from AvatarBitmaps, keyed by the possibly remapped role and the user's
        // gender flag; the remap applies only when isSecondSid is true for the user's subSid.
        val bitmapRole =
            AvatarBitmaps.loadAvatar(userRole2Chair, channelUserInfo.isMale)
        userRole.setImageBitmap(bitmapRole)
    }

    override fun setNewData(newData: MutableList<ChannelUsersListItem>?) {
        super.setNewData(newData)
        // A batch of exactly 50 items keeps load-more on, preloading 10 rows ahead; any other
        // size, including null or empty, turns load-more off and marks the end.
        if ((newData?.size ?: 0) == 50) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    override fun addData(newData: Collection<ChannelUsersListItem>) {
        super.addData(newData)
        // Same rule as setNewData, but judged on the appended batch alone, so a 30-item second
        // page ends paging even though the list now holds 80.
        if (newData.size == 50) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    /**
     * Clearing through setNewData also ends paging, since an empty list has size 0.
     */
    fun reset(){
        setNewData(mutableListOf())
    }

    override fun convert(helper: BaseViewHolder, data: ChannelUsersListItem) {
        when (helper.itemViewType) {
            TYPE_ITEM -> {
                bindData(helper, data)
            }
            TYPE_NO_DATA -> {
                helper.addOnClickListener(R.id.tv_retry)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: ChannelUsersListItem?, payloads: MutableList<Any>) {
        // Empty payloads fall back to a full bind. Otherwise only PAYLOAD_BIND_USER_ROLE is acted
        // on, and other payloads are ignored, as is a null item.
        if (payloads.isNullOrEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            item?.let {
                payloads.forEach { payload ->
                    when (payload) {
                        PAYLOAD_BIND_USER_ROLE -> {
                            bindUserRole(helper, item.userInfo)
                        }
                    }
                }
            }
        }
    }
}
