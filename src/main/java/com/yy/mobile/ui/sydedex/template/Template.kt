/*
 * Queries a seat template answers: one user's interaction view and seat position, and whether a
 * given game type is shown.
 */
package com.yy.mobile.ui.sydedex.template

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint

/**
 * Template 基类
 */
interface Template {

    fun getInteractView(uid: Long) : SVGAImageView?
    fun getUserSeatPoint(uid: Long): SeatPoint?
    fun isShowGameType(gameType: TitleModel.GameType) : Boolean
}
