package com.yy.mobile.ui.channelgame.bomb.model

import android.os.Parcelable

import com.yy.mobile.util.DontProguardClass

import kotlinx.android.parcel.Parcelize

/**
 * 炸弹奖惩玩法的配置实体
 */
@DontProguardClass
@Parcelize
data class BombPrizePunishConfig(val ruleContent: String, val countDownSecond: Int,
                                 val winnerAvatars: List<Config>?,
                                 val loserAvatars: List<Config>?) : Parcelable
