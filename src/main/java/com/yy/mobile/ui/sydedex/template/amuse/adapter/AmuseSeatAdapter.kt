package com.yy.mobile.ui.sydedex.template.amuse.adapter

const val TAG = "AmuseSeatAdapter"

/**
 * Partial-update payload codes for seat rows. Each must stay distinct. 0x06 is not assigned here.
 */
const val PAYLOAD_AVATAR = 0X01
const val PAYLOAD_HEART_VALUE = 0X02
const val PAYLOAD_VIP_CARD = 0X03
const val PAYLOAD_USER_VALUE_TAG = 0X04
const val PAYLOAD_SPEAK = 0X05

const val PAYLOAD_ATTENTION_STATE = 0X07
const val PAYLOAD_ROLE = 0X08

const val PAYLOAD_EMPTY = 0X09

const val PAYLOAD_NOTICE = 0X0A

const val PAYLOAD_MIC_SILENCE = 0X0B

const val PAYLOAD_MIC_SHOW_FULL_GIFT = 0X0C
const val PAYLOAD_USERNAME = 0X0D
const val PAYLOAD_THUNDER_VALUE = 0X0E
const val PAYLOAD_COMMON_ANIM_VALUE = 0X0F
const val PAYLOAD_LINK_MIC_FRAME = 0X10
const val PAYLOAD_ALL = 28
