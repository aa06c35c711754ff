/*
 * Bundles the seat points fetched for a stopped game's loser and winner with both players; every
 * field defaults to null.
 */
package com.yy.mobile.ui.channelgame.bomb

import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder

data class AnimationModel(
    val list : List<SeatPoint>? = null,
    val loser: MobservActivityThunder.ThunderPlayer? = null,
    val winner:MobservActivityThunder.ThunderPlayer? = null)
