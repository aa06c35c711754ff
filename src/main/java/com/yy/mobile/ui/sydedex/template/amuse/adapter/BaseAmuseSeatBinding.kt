/*
 * Binds one seat entry of an amuse-template seat list to a BaseViewHolder row, and subclasses can
 * override each step. bindView runs a fixed order: it first stops leftover animations, then fills
 * the name, avatar, ornament, role badge, speaking effect, empty or locked placeholder, VIP and
 * value badges, mute icon and heart or Thunder counter, and last the two Syta-To frame animations.
 * The heart and Thunder binders write the same two views, and the isShowThunder check decides
 * which one runs. The attach and detach hooks restart or stop the looping effects, and several
 * SVGA views are created from ViewStubs only when first needed. Some values read from the seat
 * model (common SVGA URL, gift prop URL, role id) are cleared or rewritten on that model as a side
 * effect.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import app.channel.mic.AvatarBitmaps
import app.core.CoreManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticePopwindow
import com.yy.mobile.ui.utils.ext.SvgaImageViewCallBack
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ImageViewRecycle
import com.yy.mobile.ui.sydedex.template.amuse.recycle.ViewRecycle
import com.yy.mobile.ui.sydedex.widget.EmptySeatImageView
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.cleanSvgaView
import com.yy.mobile.ui.utils.ext.playAndShow
import com.yy.mobile.ui.utils.ext.setWith
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.stopAndHide
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.emoji.EmojiPlayView
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.intimacy.IIntimacyCore
import com.garvato.business.user.valueuser.ITelriTorCore
import com.garvato.business.user.vip.IChannelVip
import dalvemex.board.CountFormatter
import java.lang.ref.WeakReference
import tv.athena.util.common.SizeUtils

/**麦位每个item的绑定逻辑*/
abstract class BaseAmuseSeatBinding {
    /**
     * Last entity passed to bindView; every bind overwrites it, so it reflects only the most
     * recent row this binding handled.
     */
    var item: AmuseEntity? = null
    /**
     * Held weakly, so this binding does not by itself keep the notice popup reachable.
     */
    var channelNoticePopWindow: WeakReference<ChannelNoticePopwindow>? = null
    /**绑定item的数据到view*/
    open fun bindView(helper: BaseViewHolder, item: AmuseEntity) {
        this.item=item
        // Runs first so common, middle-frame and user-frame SVGAs left over from a recycled row
        // stop before new data is applied; the two frame animations are started again at the end
        // of this method if the new entity qualifies.
        clearCommonAnimation(helper)
        bindUserName(helper, item)
        bindUserIcon(helper, item)
        bindUserDynamicOrnamentView(helper, item)
        bindUserRoleView(helper, item)
        bindSpeakerView(helper, item)
        // Runs after the avatar binders so that, for an empty seat, it can hide the avatar and
        // role views they just filled.
        bindEmptyView(helper, item)
        bindVipCardView(helper, item)
        bindUserValueTagView(helper, item)
        bindMicSilence(helper, item)
        // bindHeartView and bindThunderView write the same two views, and each returns early on
        // the opposite isShowThunder result, so only one of them takes effect per bind.
        bindHeartView(helper, item)
        bindThunderView(helper, item)
        playSytaToMiddleAnim(helper, item)
        playSytaToUserFrameAnim(helper, item)
    }

    /**绑定魔法表情动画*/
    open fun playCommonAnimation(helper: BaseViewHolder, item: AmuseEntity){
        val commonEmojisUrl = item.amuseSeatModel?.commonSvagUrl
        // Nothing plays when the URL is null or empty, so once the URL is cleared, repeated calls
        // do nothing.
        if(commonEmojisUrl.isNullOrEmpty()){
            return
        }
        // The SVGA view does not exist until its ViewStub is inflated; inflating replaces the
        // stub, so later calls find the view directly by id.
        var commonAnimaSVGA=helper.getView<SVGAImageView>(R.id.amuse_common_animation)
        if(commonAnimaSVGA==null){
            val viewStub = helper.getView<ViewStub>(R.id.amuse_common_animation_stub)
            commonAnimaSVGA=viewStub?.inflate()?.findViewById(R.id.amuse_common_animation)
        }
        commonAnimaSVGA?.let {
            with(it){
                // Plays a single pass and clears the frame on stop, so the effect does not stay on
                // the seat.
                loops = 1
                clearsAfterStop = true
                Glide.with(context).load(commonEmojisUrl).into(this)
                this.callback = object : SvgaImageViewCallBack(null) {
                    // On finish the animation and video item are dropped and the model URL is
                    // cleared, which leaves the view blank for its next use.
                    override fun onFinished() {
                        clearAnimation()
                        stopAnimation()
                        setVideoItem(null)
                        item.amuseSeatModel?.commonSvagUrl=""
                    }
                }
                MLog.debug(TAG,"playCommonAnimation uid:${item.amuseSeatModel!!.userId},url:$commonEmojisUrl")
            }
            // Cleared right after playback starts, so rebinding the same row before the animation
            // ends does not start it again.
            item.amuseSeatModel?.commonSvagUrl = ""
        }
    }

    /**绑定Thunder玩法的图标和分值*/
    open fun bindThunderView(helper: BaseViewHolder, item: AmuseEntity){
        val amuseSeatModel = item.amuseSeatModel
        val bombCore = CoreManager.getBombCore()
        // Does nothing while Thunder is hidden; in that case bindHeartView owns the shared counter
        // views.
        if(!bombCore.isShowThunder())return
        // The counter shows only when the bomb core is active and reports this user through
        // isInActive; otherwise both views are set GONE. Empty seats are not excluded here.
        if (bombCore.isActive() &&  bombCore.isInActive(amuseSeatModel.userId)) {
            // BaseViewHolder.setGone with true makes the view VISIBLE, and with false makes it
            // GONE.
            helper.setGone(R.id.channel_seat_heart_value_tip_tv,true)
            helper.setGone(R.id.channel_seat_heart_tv,true)
            helper.setImageResource(R.id.channel_seat_heart_value_tip_tv,R.drawable.thunder_seat_icon)
            // The raw score from the bomb core is formatted by CountFormatter before display.
            helper.setText(R.id.channel_seat_heart_tv,CountFormatter.formatCount(bombCore.getScore(amuseSeatModel.userId)))
        } else {
            helper.setGone(R.id.channel_seat_heart_value_tip_tv,false)
            helper.setGone(R.id.channel_seat_heart_tv,false)
        }
    }

    /**
     * Shows the heart icon and the user's anchor heart value in the shared counter views, and runs
     * only while Thunder is hidden.
     */
    open fun bindHeartView(helper: BaseViewHolder, item: AmuseEntity){
        val amuseSeatModel = item.amuseSeatModel
        val heartCore = CoreManager.getSydeDexCore().getHeartCore()
        if(CoreManager.getBombCore().isShowThunder())return
        // All three must hold: the heart game is active, the seat is occupied (userId > 0), and
        // the user is in the heart anchor list. For example, an empty seat with userId 0 gets both
        // views hidden even while the game runs.
        if (heartCore.isHeartGameActive && !isEmptyView(helper,item) && heartCore.isInHeartAnchorList(amuseSeatModel.userId)) {
            helper.setGone(R.id.channel_seat_heart_value_tip_tv,true)
            helper.setGone(R.id.channel_seat_heart_tv,true)
            helper.setImageResource(R.id.channel_seat_heart_value_tip_tv,R.drawable.second_heart)
            helper.setText(R.id.channel_seat_heart_tv,CountFormatter.formatCount(CoreManager.getSydeDexCore().getHeartCore().getAnchorHeartValue(item.amuseSeatModel.userId)))
        } else  {
            helper.setGone(R.id.channel_seat_heart_value_tip_tv,false)
            helper.setGone(R.id.channel_seat_heart_tv,false)
        }
        // When the game is off, the fl_item container is asked to lay out again after the counter
        // views were set GONE.
        if(!heartCore.isHeartGameActive){
            helper.getView<View>(R.id.fl_item)?.requestLayout()
        }
    }

    open fun bindMicSilence(helper: BaseViewHolder, item: AmuseEntity){
        // The mute icon follows isBanned directly: true makes it VISIBLE and false makes it GONE.
        helper.setGone(R.id.amuse_seat_mic_silence_icon,item.amuseSeatModel.isBanned)
    }

    /**
     * Restarts the effects that onViewDetachedToWindow stops, so a row scrolled back on screen
     * resumes its speaking and frame animations without a full rebind.
     */
    open fun onViewAttachedToWindow(helper: BaseViewHolder, item: AmuseEntity) {
        bindSpeakerView(helper, item)
        playSytaToMiddleAnim(helper, item)
        playSytaToUserFrameAnim(helper, item)
    }

    /**
     * Stops every looping effect on the row when it leaves the window: the interaction SVGA,
     * common animation, speaking background, emoji playback and both frame animations.
     */
    open fun onViewDetachedToWindow(helper: BaseViewHolder, item: AmuseEntity) {
        clearInteractMap(helper)
        stopSpeaking(helper)
        helper.getView<EmojiPlayView>(R.id.amuse_seat_emoji_anim)?.tryStop()
        clearSytaToMiddleAnim(helper)
        clearSytaToUserFrameAnim(helper)
    }



    /**
     * Registers the name view as a child click target once, then shows the seat model's userName.
     */
    open fun bindUserName(helper: BaseViewHolder, item: AmuseEntity) {
        addOnClickListener(helper, R.id.channel_seat_username_tv)
        helper.setText(R.id.channel_seat_username_tv, item.amuseSeatModel.userName)
    }

    /**
     * 绑定用户头像
     */
    open fun bindUserIcon(helper: BaseViewHolder, item: AmuseEntity) {
        // Click and long-click targets are registered only if not yet present, because this runs
        // on every rebind of the same holder.
        addOnClickListener(helper, R.id.channel_seat_usericon_iv)
        addOnLongClickListener(helper, R.id.channel_seat_usericon_iv)
        // The first argument 0 is passed as is to setAvatarSrc, together with the seat's icon URL.
        helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv).setAvatarSrc(0, item.amuseSeatModel.userIconUrl)
    }

    /**
     * Empty hook for subclasses; bindView does not call it.
     */
    open fun bindAttentionView(helper: BaseViewHolder, item: AmuseEntity) {

    }

    /**
     * Empty hook for subclasses; bindView does not call it either.
     */
    open fun bindNoticeView(helper: BaseViewHolder, item: AmuseEntity) {

    }

    /**
     *  展示收到的道具动画
     */
    open fun showReceivedGiftAnimation(helper: BaseViewHolder, item: AmuseEntity){
        // The avatar view is cast to ViewGroup because the gift ImageView is added into it as a
        // child.
        val giftImageArea = helper.getView<View>(R.id.channel_seat_usericon_iv) as ViewGroup
        // The gift image is inset by this margin on all sides. For example, a 200x200 px avatar
        // with a 30 px margin yields a 140x140 px image placed at x=30, y=30.
        val marginVertical = R.dimen.dp_10.toPx()
        MLog.info(TAG,"width=>${giftImageArea.width},height=>${giftImageArea.height}")
        (ViewRecycle.getViewRecycle(ImageView::class.java) as ImageViewRecycle?)?.let {
            // The ImageView comes from the ImageView recycle pool; when getViewRecycle returns no
            // pool, the null check above skips the whole animation.
            it.getView().let {childView->
                val url = item.amuseSeatModel.fullGiftPropUrl.let {
                    // An empty fullGiftPropUrl becomes null before it is passed to loadImage.
                    if(it.isNullOrEmpty()) null else it
                }
                with(childView){
                    layoutParams = ViewGroup.LayoutParams(giftImageArea.width-marginVertical*2,giftImageArea.height-marginVertical*2)
                    x = marginVertical.toFloat()
                    y = marginVertical.toFloat()
                    ImageManager.instance().loadImage(giftImageArea.context,url,this)
                    giftImageArea.addView(this)
                    // The three rotation steps run one after another, ending at 640 ms. The fade
                    // starts at 980 ms and lasts 160 ms, so the set ends at 1140 ms.
                    AnimatorSet().apply {
                        val animator1 = ObjectAnimator.ofFloat(childView, "rotation", 0f, -20f).apply {
                            duration = 160
                        }
                        val animator2 = ObjectAnimator.ofFloat(childView, "rotation", -20f, 20f).apply {
                            duration = 320
                            startDelay = 160
                        }
                        val animator3 = ObjectAnimator.ofFloat(childView, "rotation", 20f, 0f).apply {
                            duration = 160
                            startDelay = 480
                        }
                        val animator4 = ObjectAnimator.ofFloat(childView, "alpha", 1f, 0f).apply {
                            duration = 160
                            startDelay = 980
                        }
                        // All four animators start together, and only their startDelay values
                        // create the sequence, so changing one duration means shifting the later
                        // delays by hand.
                        playTogether(animator1,animator2,animator3,animator4)
                        addListener(object:Animator.AnimatorListener{
                            override fun onAnimationRepeat(animation: Animator) {}
                            // After a normal end the view goes back to the pool and the URL is
                            // cleared, so a rebind does not replay this gift.
                            override fun onAnimationEnd(animation: Animator) {
                                (ViewRecycle.getViewRecycle(ImageView::class.java) as ImageViewRecycle?)?.recycleView(childView)
                                item.amuseSeatModel.fullGiftPropUrl = ""
                            }
                            // A cancelled run returns the view to the pool but leaves
                            // fullGiftPropUrl set.
                            override fun onAnimationCancel(animation: Animator) {
                                (ViewRecycle.getViewRecycle(ImageView::class.java) as ImageViewRecycle?)?.recycleView(childView)
                            }
                            override fun onAnimationStart(animation: Animator) {}
                        })
                        start()
                    }
                }
            }
        }
    }

    /**
     * 绑定用户动态装扮
     */
    open fun bindUserDynamicOrnamentView(helper: BaseViewHolder, item: AmuseEntity) {
        val bombCore = CoreManager.getBombCore()
        // When the bomb core is active and has a play URL for this user, that URL takes priority
        // over the user's own ornament, and the method returns after applying it.
        if(bombCore != null && bombCore.isActive()){
            val thunderSrc = CoreManager.getBombCore().getPlayUrl(item.amuseSeatModel.userId)
            if (!thunderSrc.isNullOrEmpty()) {
                val pkView = helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv)
                // The static ornament is passed as "" so only the Thunder URL shows; the head view
                // is then started and flagged for Thunder playback.
                pkView.setOrnamentSrc("",thunderSrc)
                pkView.startSpeak()
                pkView.setPlayThunderAnim(true)
                return
            }
        }
        // Otherwise the Thunder flag is reset first, so a recycled row that showed Thunder falls
        // back to the user's own ornaments.
        helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv).setPlayThunderAnim(false)
        with(item.amuseSeatModel) {
            helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv).setOrnamentSrc(userOrnamentUrl, userDynamicOrnamentSVGAUrl)
            // The head animation runs only when a dynamic SVGA ornament URL is present; with an
            // empty URL it is stopped.
            if (userDynamicOrnamentSVGAUrl.length > 0) {
                helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv).startSpeak()
            }else{
                helper.getView<UserHeadView>(R.id.channel_seat_usericon_iv).stopSpeak()
            }
        }
    }

    /**
     * 绑定关系标记View
     */
    open fun bindUserRoleView(helper: BaseViewHolder, item: AmuseEntity) {
        val dataModel = item.amuseSeatModel
        // Role ids 175 and 150 are swapped to match the current sub-channel: inside a second sid
        // 175 becomes 150, and elsewhere 150 becomes 175. Any other id stays as it is, and the
        // change is written back into the seat model.
        if (CoreManager.getCore(IChannelInfoCore::class.java).isSecondSid(CoreManager.getSydeDexCore().getCurrentSubSid())) {
            if (dataModel.roleId == 175) {
                dataModel.roleId = 150
            }
        } else {
            if (dataModel.roleId == 150) {
                dataModel.roleId = 175
            }
        }
        // The badge bitmap comes from AvatarBitmaps for the adjusted role id and the model's
        // isMale flag.
        helper.setImageBitmap(R.id.channel_seat_role, AvatarBitmaps.loadAvatar(dataModel.roleId, dataModel.isMale))
    }

    /**
     * 绑定VIP 状态View
     */
    open fun bindVipCardView(helper: BaseViewHolder, item: AmuseEntity) {
        item.amuseSeatModel?.let { model ->
            val ivVipLevel = helper.getView<ImageView>(R.id.channel_seat_vip_level)
            // A card counts only if cardId > 0 and miniImgUrl is not empty; for example, cardId 0
            // or a blank URL yields null and hides the badge.
            val vipCard = CoreManager.getCore(IChannelVip::class.java).getChannelUserVipCard(CoreManager.getSydeDexCore().getCurrentTopSid(), model.userId)?.let {
                return@let if (it.cardId > 0 && it.miniImgUrl.isNotEmpty()) it else null
            }
            vipCard?.let {
                // Loaded at 28x11 dp, with icon_vip_def passed as the drawable argument.
                ImageManager.instance().loadImage(
                    ivVipLevel.context,
                    it.miniImgUrl,
                    ivVipLevel,
                    SizeUtils.dp2px(28f),
                    SizeUtils.dp2px(11f),
                    R.drawable.icon_vip_def
                )
            }
            // Visibility is set on every bind, so a recycled row whose user has no card hides the
            // previous user's badge.
            ivVipLevel.setVisibility(if(vipCard != null) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 绑定价值标识
     */
    open fun bindUserValueTagView(helper: BaseViewHolder, item: AmuseEntity) {
        val dataModel = item.amuseSeatModel
        val iTelriTorCore = CoreManager.getCore(ITelriTorCore::class.java)
        // Read from the cache only. The tag is used when valuableIcon is not empty and
        // valuableTypeValue is below 99, so a value of 98 shows it and 99 hides it.
        val tag = iTelriTorCore.getChannelTelriTorFromCache(dataModel.userId)?.let {
            return@let if (it.valuableIcon.isNotEmpty() && it.valuableTypeValue < 99) it else null
        }
        val ivValueTag = helper.getView<ImageView>(R.id.channel_seat_value_tag)
        tag?.let {
            with(ivValueTag) {
                Glide.with(context).load(it.valuableIcon).into(this)
            }
        }
        // As with the VIP badge, visibility is reset on each bind so a recycled row loses the
        // previous tag.
        ivValueTag.setVisibility(if(tag != null) View.VISIBLE else View.GONE)
    }



    /**
     * 人员占位 是否处理addOnClickListener点击的View
     */
    open fun bindEmptyView(helper: BaseViewHolder, item: AmuseEntity) {
        // For an empty seat the placeholder becomes clickable and visible, the avatar becomes
        // INVISIBLE (it keeps its space), and the role badge becomes GONE.
        if (isEmptyView(helper, item)) {
            addOnClickListener(helper, R.id.channel_seat_empty_gra)
            helper.setGone(R.id.channel_seat_empty_gra, true)
            // Locked empty seats use getEmptyLockViewId() and other empty seats use
            // getEmptyViewId(); subclasses can override either to change the value passed to
            // setSeatStyle.
            if (isLockedView(helper, item)) {
                helper.getView<EmptySeatImageView>(R.id.channel_seat_empty_gra).setSeatStyle(getEmptyLockViewId())
            } else {
                helper.getView<EmptySeatImageView>(R.id.channel_seat_empty_gra).setSeatStyle(getEmptyViewId())
            }
            helper.setVisible(R.id.channel_seat_usericon_iv, false)
            helper.setGone(R.id.channel_seat_role, false)
            // All per-user effects are stopped, so nothing from a previous occupant keeps playing
            // over the placeholder.
            clearInteractMap(helper)
            stopSpeaking(helper)
            helper.getView<SVGAImageView>(R.id.channel_seat_speak_bg)?.let {
                it.cleanSvgaView("micSeat")
            }
            helper.getView<SVGAImageView>(R.id.gestur_anim_svga)?.let {
                it.stopAnimation()
            }
            clearCommonAnimation(helper)
        }else{
            // Occupied seats hide the placeholder and make the role badge and avatar visible
            // again.
            helper.setGone(R.id.channel_seat_empty_gra, false)
            helper.setGone(R.id.channel_seat_role, true)
            helper.setVisible(R.id.channel_seat_usericon_iv, true)
        }
    }

    /**绑定说话中的样式 */
    open fun bindSpeakerView(helper: BaseViewHolder, item: AmuseEntity) {
        val userId = item.amuseSeatModel.userId
        // Empty seats never show the speaking effect; any other user counts as speaking while
        // present in the online core's speakerList.
        val isSpeaking = if (isEmptyView(helper, item)) {
            false
        } else {
            CoreManager.getCore(IOnlineUserCore::class.java).speakerList.contains(userId)
        }

        val chatBgView = helper.getView<SVGAImageView>(R.id.channel_seat_speak_bg)
        if (isSpeaking) {
            // The effect starts only if the user is not in Syta-To talking and the view is not
            // already animating, so repeated binds during speech do not restart it.
            if(!CoreManager.getSytaToCore().isInSytaToTalking(userId) && !chatBgView.isAnimating){
                val url = "svga/channel_seat_speak_bg.svga"
                val tag = chatBgView.getTag(R.id.channel_seat_speak_bg)
                if(tag != null && tag.equals(url) && chatBgView.visibility==View.VISIBLE && chatBgView.isAnimating ){
                    MLog.debug(TAG,"bindSpeakerView already play userId:$userId")
                    return
                }
                chatBgView.setVisibility(View.VISIBLE)
                // The tag under key channel_seat_speak_bg records the asset path currently played
                // in this view.
                chatBgView.setTag(R.id.channel_seat_speak_bg,url)
                chatBgView.startPlaySVGA(url)
            }
        } else {
            // When the user is not speaking, the view is stopped, hidden and its SVGA content
            // cleaned.
            stopSpeaking(helper)
            chatBgView.cleanSvgaView("micSeat")
        }
    }

    /**
     * 是否是人员占位的View
     */
    open fun isEmptyView(helper: BaseViewHolder, item: AmuseEntity): Boolean {
        // A seat is empty when its userId is zero or negative.
        return item.amuseSeatModel.userId <= 0
    }

    /**
     * Style value passed to setSeatStyle for an unlocked empty seat; subclasses may override it.
     */
    open fun getEmptyViewId(): Int {
        return 3
    }

    /**
     * Locked means both empty and micStatus LOCKED, so an occupied seat is never treated as
     * locked.
     */
    open fun isLockedView(helper: BaseViewHolder, item: AmuseEntity): Boolean {
        return isEmptyView(helper, item) and (item.amuseSeatModel.micStatus == YypTemplateMic.MicStatus.LOCKED)
    }

    /**
     * Style value passed to setSeatStyle for a locked empty seat.
     */
    open fun getEmptyLockViewId(): Int {
        return 4
    }

    /**清理背景等交互Emojis播放动画*/
    fun clearCommonAnimation(helper: BaseViewHolder){
        // Stops the common SVGA only if its stub has been inflated; before that, getView returns
        // null.
        helper.getView<SVGAImageView>(R.id.amuse_common_animation)?.let {
            it.stopAnimation()
        }
        // Also stops and hides both Syta-To frame animations.
        clearSytaToMiddleAnim(helper)
        clearSytaToUserFrameAnim(helper)
    }

    /**停止交互动画和关闭动画播放*/
    fun clearInteractMap(helper: BaseViewHolder) {
        // channel_seat_interact_bg is used without a null check, so the row layout must contain
        // it; amuse_common_animation below may still be an uninflated stub and is null-checked.
        helper.getView<SVGAImageView>(R.id.channel_seat_interact_bg).let {
            it.stopAnimation()
            it.visibility = View.GONE
        }
        helper.getView<SVGAImageView>(R.id.amuse_common_animation).let {
            it?.stopAnimation()
        }
    }

    /**只在尚未注册时添加点击监听*/
    private fun addOnClickListener(helper: BaseViewHolder, id: Int) {
        // BaseViewHolder keeps registered ids in childClickViewIds; this check keeps each id
        // registered only once across rebinds.
        if (!helper.childClickViewIds.contains(id)) {
            helper.addOnClickListener(id)
        }
    }

    /**只在尚未注册时添加长按监听*/
    private fun addOnLongClickListener(helper: BaseViewHolder, id: Int) {
        // The same guard for long clicks, using itemChildLongClickViewIds.
        if (!helper.itemChildLongClickViewIds.contains(id)) {
            helper.addOnLongClickListener(id)
        }
    }

    /**停止说话样式动画*/
    private fun stopSpeaking(helper: BaseViewHolder) {
        // Stops and hides the speaking SVGA; it is called on detach, for empty seats, and when the
        // user stops speaking.
        helper.getView<SVGAImageView>(R.id.channel_seat_speak_bg)?.let {
            it.stopAndHide()
        }
    }

    /**清除连麦中间框动画*/
    private fun clearSytaToMiddleAnim(helper:BaseViewHolder) {
        // Stops and hides the middle-frame SVGA if it has been inflated.
        helper.getView<SVGAImageView>(R.id.amuse_seat_middle_frame_anim)?.let {svga->
            svga.stopAndHide()
        }
    }

    /**清除连麦用户框动画*/
    private fun clearSytaToUserFrameAnim(helper:BaseViewHolder) {
        // Stops and hides the user-frame SVGA if it has been inflated.
        helper.getView<SVGAImageView>(R.id.amuse_seat_user_frame_anim)?.let {svga->
            svga.stopAndHide()
        }
    }

    /**
     * 播放连麦中间框动画
     */
    open fun playSytaToMiddleAnim(helper: BaseViewHolder, item: AmuseEntity) {
        // When the entity's isIllegalPlaySytaToMiddleFrame flag is false, the frame is cleared and
        // nothing plays.
        if(!item.isIllegalPlaySytaToMiddleFrame){
            clearSytaToMiddleAnim(helper)
            return
        }
        val userId= item.amuseSeatModel.userId
        // The seat's getReallyIndex() value is passed as subSid to the intimacy core lookup.
        val subSid = item.amuseSeatModel.getReallyIndex()

        // Looked up by right uid and subSid; a null frame or null frameUrl falls through to
        // clearing the view.
        val frame = CoreManager.getCore(IIntimacyCore::class.java).getSytaToMiddleFrameByRightUid(userId, subSid)
        val middleFrameValue = frame?.frameUrl

        if(middleFrameValue != null){
            var frameAnimationSVGA = helper.getView<SVGAImageView>(R.id.amuse_seat_middle_frame_anim)
            // On first use the stub is inflated, and only then is its parent sized to half the
            // screen width, for example 540 px on a 1080 px wide screen.
            if(frameAnimationSVGA==null){
                val viewStub = helper.getView<ViewStub>(R.id.amuse_seat_middle_frame_anim_stub)
                frameAnimationSVGA = viewStub?.inflate()?.findViewById(R.id.amuse_seat_middle_frame_anim)
                (frameAnimationSVGA?.parent as? View?)?.setWith(screenWith / 2)
            }
            // Returns after starting playback, so the clear below runs only when no frame URL was
            // found.
            frameAnimationSVGA?.playAndShow(middleFrameValue)
            return
        }
        clearSytaToMiddleAnim(helper)
    }


    /**
     * 播放连麦用户框动画
     */
    open fun playSytaToUserFrameAnim(helper: BaseViewHolder, item: AmuseEntity) {
        // Same gating as the middle frame, using isIllegalPlaySytaToUserFrame.
        if(!item.isIllegalPlaySytaToUserFrame){
            clearSytaToUserFrameAnim(helper)
            return
        }

        val userId= item.amuseSeatModel.userId
        val subSid = item.amuseSeatModel.getReallyIndex()
        // Returns the user frame for this user and subSid, or null, in which case the view is
        // cleared.
        val sytaToUserFrame = CoreManager.getCore(IIntimacyCore::class.java).getSytaToUserFrame(userId, subSid)
        with(sytaToUserFrame) {
            if (null != this) {
                var frameAnimationSVGA = helper.getView<SVGAImageView>(R.id.amuse_seat_user_frame_anim)
                // Inflated from its stub on first use.
                if(frameAnimationSVGA==null){
                    val viewStub = helper.getView<ViewStub>(R.id.amuse_seat_user_frame_anim_stub)
                    frameAnimationSVGA = viewStub?.inflate()?.findViewById(R.id.amuse_seat_user_frame_anim)
                }

                if (null != frameAnimationSVGA) {
                    // The view is fetched again by id, and the whole frame object is passed to
                    // playAndShow.
                    helper.getView<SVGAImageView>(R.id.amuse_seat_user_frame_anim)?.playAndShow(this)
                }
            } else {
                clearSytaToUserFrameAnim(helper)
            }
        }

    }

    companion object {
        /**
         * Tag used for MLog calls in this class.
         */
        const val TAG = "BaseAmuseSeatBinding"

        /**
         * Computed once, on first access, from the application context and then shared by every
         * binding; the middle-frame width is based on it.
         */
        val screenWith: Int by lazy { ResolutionUtils.getScreenWidth(GarvaToApp.gContext) }

        /**
         * Converted from dp_86 once, on first access.
         */
        val itemWith: Int by lazy { R.dimen.dp_86.toPx() }
    }

}
