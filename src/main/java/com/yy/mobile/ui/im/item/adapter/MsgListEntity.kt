package com.yy.mobile.ui.im.item.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.ui.utils.MathUtils
import com.garvato.business.im.MyMessageInfo

//第一类私聊
const val ImType = 100
//第二类 可能认识的人
const val ImFindUserCoin = 6

//第三类消息通知
const val ImNotifyTip = 1
//第四类 多人邀请入群
const val ImInviteType = 5
//第四类 关注我的 建议关注
const val ImAndFollow = 4
//私聊消息Coin变动
const val ImMsgCoin = 7


/**
 * @param type 是分类item
 * @param itemData 是item具体的数据类型
 */
class MsgListEntity(
    private val type: Int,
    val itemData: MyMessageInfo?
) : MultiItemEntity  {
    override fun getItemType(): Int = type

   /**
    * Returns the send time, not a reserve field. It is null when there is no item data.
    */
   fun getReserve(): Long? {
        return itemData?.sendTime
    }

    fun  getUnReadGiftMsgCount():Int
    {
        // reserve2 carries the unread gift count as text. Missing data or a missing reserve2 gives
        // 0.
        return  itemData?.reserve2?.let { MathUtils.parseInt(it) } ?: 0
    }



}
