package com.yy.mobile.ui.channelgame.bomb.model

import android.os.Parcelable

import com.yy.mobile.util.DontProguardClass

import kotlinx.android.parcel.Parcelize

/**
 * 奖惩人员头像&描述的实体
 */
@DontProguardClass
@Parcelize
data class Config(val avatarUrl: String, val description: String) : Parcelable
