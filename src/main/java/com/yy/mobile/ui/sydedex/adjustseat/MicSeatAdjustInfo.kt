package com.yy.mobile.ui.sydedex.adjustseat

/**
 * 麦位调整界面的麦位信息
 */
class MicSeatAdjustInfo(
    var seatDes: String,               //麦位的说明
    var avatarUrl: String = "",        //头像地址
    var isSelected: Boolean = false,   //是否被选中
    var isOnMicSeat: Boolean = false   //麦位上面是否有人
)
