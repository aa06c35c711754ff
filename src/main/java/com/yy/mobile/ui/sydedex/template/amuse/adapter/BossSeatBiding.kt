/*
 * Draws the boss seat's empty state in one of three ways: locked, open or occupied, as decided by
 * isEmptyView and isLockedView from the base binding. Only the open empty seat plays the boss_bg
 * SVGA animation; every other path stops it, and so does detaching the row.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.sydedex.widget.EmptySeatImageView
import com.yy.mobile.ui.utils.ext.startPlaySVGA

/**
 * 交互邀请皇座
 */
class BossSeatBiding : BaseAmuseSeatBinding() {
    /**
     * Seat style code 5 is passed to setSeatStyle when the seat is open and empty.
     */
    override fun getEmptyViewId(): Int = 5

    override fun bindEmptyView(helper: BaseViewHolder, item: AmuseEntity) {
        clearInteractMap(helper)

        val seatSvga = helper.getView<SVGAImageView>(R.id.boss_bg)
        // Stopped up front because a recycled row may still be animating from an earlier state.
        seatSvga.stopAnimation()
        if (isEmptyView(helper, item)) {
            // A locked seat makes allowangle_img clickable in the lock style and hides both
            // backgrounds.
            if (isLockedView(helper, item)) {
                helper.addOnClickListener(R.id.allowangle_img)
                helper.setGone(R.id.allowangle_img,true)
                helper.getView<EmptySeatImageView>(R.id.allowangle_img).setSeatStyle(
                    getEmptyLockViewId()
                )
                //锁定的坑位 禁止svga动画
                helper.getView<SVGAImageView>(R.id.boss_bg).stopAnimation()
                helper.setGone(R.id.boss_bg, false)
                helper.setGone(R.id.empty_seat_bg,false)

            } else {
                //就坑按钮可点
                helper.addOnClickListener(R.id.empty_seat_bg)
                helper.addOnClickListener(R.id.boss_bg)
                helper.setGone(R.id.allowangle_img, false)
                helper.setGone(R.id.empty_seat_bg,true)
                helper.getView<EmptySeatImageView>(R.id.allowangle_img).setSeatStyle(
                    getEmptyViewId()
                )
                helper.setGone(R.id.empty_seat_bg,true)
                helper.setGone(R.id.boss_bg, true)
                seatSvga.startPlaySVGA("svga/bg_amuse_boss_seat_empty.svga")
            }
            helper.setVisible(R.id.tcv_avatar, false)
            helper.setGone(R.id.iv_chair_heart, false)
            helper.getView<SVGAImageView>(R.id.ivInvited)?.stopAnimation()
            clearCommonAnimation(helper)
        } else {
            // Occupied: the avatar and heart show, and every empty-seat view is hidden.
            helper.setGone(R.id.allowangle_img, false)
            helper.setGone(R.id.iv_chair_heart, true)
            helper.setGone(R.id.empty_seat_bg, false)
            helper.setVisible(R.id.tcv_avatar, true)
            helper.setGone(R.id.boss_bg, false)
            helper.getView<SVGAImageView>(R.id.boss_bg).stopAnimation()
        }

    }
    /**
     * Does not call the base method; it only stops the animation.
     */
    override fun onViewDetachedToWindow(helper: BaseViewHolder, item: AmuseEntity) {
        helper.getView<SVGAImageView>(R.id.boss_bg).stopAnimation()
    }
}
