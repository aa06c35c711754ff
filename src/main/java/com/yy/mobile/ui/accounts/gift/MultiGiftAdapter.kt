package com.yy.mobile.ui.accounts.gift

/**
 * Title and info types must stay distinct, or the adapter cannot tell rows apart.
 */
const val TYPE_GIFT_TITLE = 0          // 头部标题的itemType 

const val TYPE_GIFT_INFO = 1     // 礼物列表的itemType
