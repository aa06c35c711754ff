/*
 * Runs a queue-style seat panel in which one "chair" seat is drawn in its own view and the rest
 * sit in a grid adapter, on top of the shared seat behaviour of BaseAmuseSeatFragment. Mic-list
 * updates treat the last entity as the chair and give the adapter only the remaining entities.
 * Because the chair counts as index 0, positions passed to the base class are shifted by one. The
 * chair item held in chairViewBinding is shared state: lookups try the grid through super first
 * and fall back to it. Targeted refreshes go through the payload switch in updateChairView, which
 * re-registers the chair's click handlers after each rebind.
 */
package com.yy.mobile.ui.sydedex.template.amuse.queue

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.bomb.BombCore
import app.core.CoreManager
import channel.session.SendAtMsgEvent

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.sydedex.template.amuse.BaseAmuseSeatFragment
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseSeatAdapter
import com.yy.mobile.ui.sydedex.template.amuse.adapter.ChairViewBiding
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.widget.emoji.EmojiPlayView
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelInfo
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.UserInfo

class ChannelAmuseQueueSeatFragment : BaseAmuseSeatFragment() {

    init {
        TAG = "ChannelAmuseQueueSeatFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.fra_channel_amuse_room_queue_seat
    }

    /**
     * Holds the chair view binder and its current item, which click handlers, lookups and
     * refreshes all read; created on first use.
     */
    private val chairViewBinding by lazy {
        ChairViewBiding()
    }

    /**
     * The click listener reads chairViewBinding.item when the click happens, not when it is
     * registered, so a click always acts on the chair shown at that moment. A click on the chair
     * calls itemClick with -1, which itemClick shifts to 0, the chair's index. A long press on the
     * head of another user pushes an at-message event and returns true so the press is consumed. A
     * long press on your own head, or with no chair item, returns false.
     */
    private fun bindChairClickListener() {
        val listener = View.OnClickListener { v ->
            chairViewBinding.item?.run {
                itemClick(v, this, -1)
            }
            Unit
        }
        viewHolder?.chairViewHolder?.run {
            getView<UserHeadView>(R.id.iv_user_head_icon).setOnClickListener(listener)
            getView<View>(R.id.iv_queue_chair_heart).setOnClickListener(listener)
            getView<View>(R.id.ll_chair_online_notice).setOnClickListener(listener)
            getView<View>(R.id.fl_chair_mic_silence_icon).setOnClickListener(listener)
            getView<UserHeadView>(R.id.iv_user_head_icon).setOnLongClickListener {
                chairViewBinding.item?.run {
                    if (this.amuseSeatModel.userId != CoreManager.getAuthCore().getUserId()) {
                        RxUtils.instance().push(
                            "K_SEND_AT_MESSAGE",
                            SendAtMsgEvent(this.amuseSeatModel.convertToChannelUserInfo(), 2)
                        );
                        return@setOnLongClickListener true;
                    }
                    return@setOnLongClickListener false;
                }
                return@setOnLongClickListener false;
            }
        }
    }

    /**
     * Blocks taking a mic only when the role value is below 100 and the current channel reports a
     * visitor mic limit; in that case it adds a system message, shows a toast and returns false. A
     * null channel info lets the check pass.
     */
    private fun checkUpMicPermission(): Boolean {
        var channelInfo:ChannelInfo? = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (CoreManager.getCore(IChannelRoleCore::class.java).getRole() < 100
            && channelInfo?.isVisitorMicLimit() == true
        ) {
            CoreManager.getSydeDexCore()
                .addSystemMessage(requireActivity().getString(R.string.opt_not_permit_tip))
            toast(R.string.opt_not_permit_tip)
            return false;
        }
        return true;
    }

    /**
     * Position 0 is the chair. It updates the name (payload 13) and the icon (payload 1) only when
     * the name or URL is non-empty and the chair user matches userInfo. Positive positions are
     * shifted down by one for the grid, and negative positions are ignored.
     */
    override fun bindMoreUserInfo(position:Int, userInfo: UserInfo?) {
        if (position == 0) {
            userInfo?.run {
                nickName?.takeIf {
                    it.isNotEmpty()
                }?.let { name ->
                    chairViewBinding.item?.run {
                        amuseSeatModel.takeIf {
                            it.userId == userInfo.userId
                        }?.run {
                            userName = name
                            updateChairView(13)
                        };
                    };
                }
                this.getMediumUrl()?.takeIf {
                    it.isNotEmpty()
                }?.let { url ->
                    chairViewBinding.item?.run {
                        amuseSeatModel.takeIf {
                            it.userId == userInfo.userId
                        }?.run {
                            userIconUrl = url
                            updateChairView(1)
                        }
                    };
                };
            }
        } else if (position > 0) {
            super.bindMoreUserInfo(position - 1, userInfo)
        }
    }

    override fun bindView() {
        super.bindView()
        bindChairClickListener()
    }

    /**
     * The grid is searched first through super, and the chair is used only when super returns null
     * and the chair user matches uid.
     */
    override fun getEmojiView(uid: Long): EmojiPlayView? {
        return super.getEmojiView(uid) ?:
        chairViewBinding.item?.run {
            if (this.amuseSeatModel.userId == uid) {
                viewHolder?.chairViewHolder?.getView<EmojiPlayView>(R.id.iv_chair_chat);
            } else {
                null
            }
        }
    }

    override fun getInteractView(uid: Long): SVGAImageView? {
        return super.getInteractView(uid) ?:
        chairViewBinding.item?.run {
            if (this.amuseSeatModel.userId == uid) {
                viewHolder?.chairViewHolder?.getView<SVGAImageView>(R.id.iv_chair_interact);
            } else {
                null;
            }
        }
    }

    /**
     * For the chair, the point is built from the head view's on-screen visible rectangle. It is
     * null when there is no view holder or the uid does not match.
     */
    override fun getUserSeatPoint(uid:Long): SeatPoint? {
        return super.getUserSeatPoint(uid) ?: chairViewBinding.item?.let {
            it.amuseSeatModel.takeIf { seatModel ->
                seatModel.userId == uid;
            }?.run {
                viewHolder?.chairViewHolder?.getView<UserHeadView>(R.id.iv_user_head_icon)?.run {
                    val rect = Rect()
                    getGlobalVisibleRect(rect)
                    return@run SeatPoint(rect, true).also {
                        it.logi("getUserSeatPoint SeatPoint $it")
                    }
                }
            };
        }
    }

    /**
     * The last cached entity is taken as the chair, so the list must be non-empty, or last()
     * throws.
     */
    override fun initDefaultAmuseSeatAdapter(): AmuseSeatAdapter {
        val userList = getDefaultOrCacheModel();
        updateChairView(userList.last())
        // item type 1 is the chair, which is shown outside the seat grid
        val amuseSeatAdapter = AmuseSeatAdapter(userList.filter { it.getItemType() != 1 }.toList())
        amuseSeatAdapter.initItemTypes(listOf(2))
        return amuseSeatAdapter;
    }

    override fun getGirdSpanSizeLookup(): GridLayoutManager.SpanSizeLookup? {
        return null;
    }

    /**
     * Grid positions are shifted up by one for the base class, because the chair takes index 0:
     * grid index 2 becomes 3, and the chair's -1 becomes 0. Clicking an empty seat while not on
     * the mic goes to upMicMyself, which checks permission again.
     */
    override fun itemClick(view: View, item: AmuseEntity, position: Int) {
        if (item.isEmptySeat) {//空麦独立到这
            if (!CoreManager.getCore(ITemplateCore::class.java).isOnMic()) {//未上麦
                upMicMyself(position + 1);
            } else {
                MLog.info(TAG, "itemClick empty seat is already on mic");
            }
        } else {
            super.itemClick(view, item, position + 1)
        }
    }

    /**
     * Only going up onto the mic is gated, first by phone binding and then by role and visitor
     * limit. Leaving the mic goes straight to the base class.
     */
    override fun onClickOnMicUpAndDown() {
        if (!CoreManager.getCore(ITemplateCore::class.java).isOnMic()) {//上麦才需要校验
            if (checkNeedBindPhone(
                    "绑定手机号后才可以上麦发言哟～",
                    WellatoStaticEnum.CheckBindPhoneFromType.ENUM_16
                )
            ) return;
            if (!checkUpMicPermission()) return;
        }
        super.onClickOnMicUpAndDown()
    }

    /**
     * The chair plays the animation only when it has a positive uid that appears in uidList. A
     * null uidList leaves the chair untouched.
     */
    override fun playCommonAnimation(uidList: List<Long>?, svgaUrl: String?) {
        super.playCommonAnimation(uidList, svgaUrl)
        chairViewBinding.item?.run {
            this.amuseSeatModel?.also {
                val uid = it.userId;
                it.takeIf {
                    uid > 0 && uidList?.contains(uid) == true
                }?.run {
                    this.commonSvagUrl = svgaUrl
                    updateChairView(15)
                    MLog.info(TAG, "chair playCommonAnimation")
                }
            }
        };
    }

    /**
     * Payload 1 rebinds both the chair icon and its dynamic ornament.
     */
    override fun refreshDynamicOrnamentView(uidList: List<Long>) {
        super.refreshDynamicOrnamentView(uidList)
        chairViewBinding.item?.run {
            val uid: Long? = this.amuseSeatModel?.userId
            if (uidList.contains(uid)) {
                updateChairView(1)
            }
        };
    }

    /**
     * Position 0 stores the prop URL on any chair with a positive uid. The gift animation (payload
     * 12) plays only if the first entry of the current channel mic list has the same uid. Other
     * positions are shifted down by one for the grid.
     */
    override fun showReceivedGiftAnimation(position: Int, propUrl: String?) {
        if (position == 0) {
            chairViewBinding.item?.run {
                this.amuseSeatModel?.also {
                    val uid = it.userId;
                    it.takeIf {
                        uid > 0
                    }?.run {
                        this.fullGiftPropUrl = propUrl
                        CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicList()
                            ?.firstOrNull()?.run {
                                if (this.getUid() == uid) {
                                    updateChairView(12)
                                }
                            }
                    }
                }
            };
        } else {
            super.showReceivedGiftAnimation(position - 1, propUrl)
        }
    }

    override fun upMicMyself(position: Int) {
        if (!checkUpMicPermission()) return;
        super.upMicMyself(position)
    }

    /**
     * Returns without doing anything when there is no chair view holder or chair item. Payloads
     * not listed below rebind nothing, but the click listeners are still registered again.
     */
    override fun updateChairView(payload: Int) {
        val chairViewHolder = viewHolder?.chairViewHolder ?: return;
        val item = chairViewBinding.item ?: return;
        val baseAmuseSeatBinding: ChairViewBiding = chairViewBinding
        // payload selects which part of the chair view is rebound
        when (payload) {
            1 -> {
                baseAmuseSeatBinding.bindUserIcon(chairViewHolder, item);
                baseAmuseSeatBinding.bindUserDynamicOrnamentView(chairViewHolder, item);
            }
            2 -> baseAmuseSeatBinding.bindHeartView(chairViewHolder, item);
            3 -> baseAmuseSeatBinding.bindVipCardView(chairViewHolder, item);
            4 -> baseAmuseSeatBinding.bindUserValueTagView(chairViewHolder, item);
            5 -> baseAmuseSeatBinding.bindSpeakerView(chairViewHolder, item);
            28 -> baseAmuseSeatBinding.bindView(chairViewHolder, item);
            7 -> baseAmuseSeatBinding.bindAttentionView(chairViewHolder, item);
            8 -> baseAmuseSeatBinding.bindUserRoleView(chairViewHolder, item);
            9 -> baseAmuseSeatBinding.bindEmptyView(chairViewHolder, item);
            10 -> baseAmuseSeatBinding.bindNoticeView(chairViewHolder, item);
            11 -> baseAmuseSeatBinding.bindMicSilence(chairViewHolder, item);
            12 -> baseAmuseSeatBinding.showReceivedGiftAnimation(chairViewHolder, item);
            13 -> baseAmuseSeatBinding.bindUserName(chairViewHolder, item);
            14 -> baseAmuseSeatBinding.bindThunderView(chairViewHolder, item);
            15 -> baseAmuseSeatBinding.playCommonAnimation(chairViewHolder, item);
        }
        bindChairClickListener()
    }

    /**
     * A 9-entry list whose ninth entry has item type 3 is dropped completely. Otherwise the list
     * must be non-empty, because last() is taken as the chair.
     */
    override fun updateChannelMicList(data: List<AmuseEntity>) {
        if (data.size == 9 && data.get(8).getItemType() == 3) {
            MLog.info(TAG, "updateChannelMicList is BOSS data");
            return;
        }
        val chairData = data.last()
        // Uses equals on the seat models, so the chair is fully rebound only when its model
        // differs, or when no chair is bound yet.
        val isChairChange =
            chairViewBinding.item?.amuseSeatModel
                ?.equals(chairData.amuseSeatModel) != true
        MLog.info(TAG, "updateChannelMicList isChairChange:$isChairChange");
        if (isChairChange) {
            updateChairView(chairData)
        }
        val seatData = data.filter {
            it.getItemType() != 1;
        }.toList()
        // Only non-chair entries go to the adapter through a diff update, and the seat height is
        // then measured again.
        amuseSeatAdapter?.setNewDiffData(seatData);
        scheduleMeasureSeatHeight()
    }

    /**
     * The chair shows either the thunder view (payload 14) or the heart view (payload 2). A
     * missing bomb core counts as no thunder.
     */
    override fun updateMicValue() {
        super.updateMicValue()
        val bombCore: BombCore? = CoreManager.getBombCore();
        val isShowThunder:Boolean = bombCore?.isShowThunder() ?: false;
        MLog.info(
            TAG,
            "chair isShowThunder:$isShowThunder，isActive:${bombCore?.isActive()}"
        );
        updateChairView(if (isShowThunder) 14 else 2)
    }

    /**
     * The chair argument is ignored. The chair item's user id is passed instead, or 0 when there
     * is no chair item.
     */
    override fun updateSeatLayoutDone(chair: Long) {
        super.updateSeatLayoutDone(this.chairViewBinding.item?.amuseSeatModel?.userId ?: 0)
    }

    /**
     * Payload 5 refreshes the chair's speaker view only when the chair has a positive uid found in
     * uidList.
     */
    override fun updateSeatSpeakers(uidList: Collection<Long>) {
        super.updateSeatSpeakers(uidList)
        MLog.info(TAG, "updateSeatSpeakers $uidList")
        chairViewBinding.item?.run {
            this.amuseSeatModel?.also {
                it.userId.takeIf {
                    it > 0 && uidList.contains(it)
                }?.run {
                    updateChairView(5)
                }
            }
        };
    }

    /**
     * The chair is checked first. isDone stops the grid search once the chair matched. Otherwise
     * the first grid entity with that uid gets the new role and is refreshed at its adapter index
     * with payload 8.
     */
    override fun updateUserRole(uid: Long, roleId: Int) {
        var isDone:Boolean = false;
        chairViewBinding.item?.run {
            this.amuseSeatModel?.also {
                if (it.userId == uid) {
                    MLog.info(
                        TAG,
                        "updateUserRole chair uid:$uid, oldRoleId:${it.roleId}" +
                                "roleId:$roleId"
                    );
                    it.roleId = roleId
                    updateChairView(8)
                    isDone = true;
                }
            }
        };
        if (!isDone) {
            amuseSeatAdapter?.getData()?.run data@{
                this.firstOrNull {
                    it.amuseSeatModel?.userId == uid
                }?.run {
                    MLog.info(
                        TAG,
                        "updateUserRole uid:$uid, oldRoleId:${this.amuseSeatModel.roleId}" +
                                "roleId:$roleId"
                    );
                    this.amuseSeatModel.roleId = roleId
                    amuseSeatAdapter?.notifyItemChangedProxy(this@data.indexOf(this),
                        8);
                }
            }
        }
    }

    /**
     * Rebinds the whole chair view with the new entity and then registers the click listeners
     * again. It does nothing when the view holder does not exist yet.
     */
    private fun updateChairView(chairData: AmuseEntity) {
        val chairViewHolder = viewHolder?.chairViewHolder ?: return;
        chairViewBinding.bindView(chairViewHolder, chairData)
        bindChairClickListener()
        MLog.debug(TAG, "updateChairView data:%s", chairData)
    }

}
