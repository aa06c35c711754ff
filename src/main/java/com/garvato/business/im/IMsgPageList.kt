package com.garvato.business.im

import e.b.c_2

/**
 * 消息列表分页加载
 */
interface IMsgPageList {

    fun countMsgList(): c_2<Int>

    fun countWithOutSysMsg(): c_2<Int>

    /**
     * 获取本地会话消息列表
     */
    fun getMsgLit(fromId: Long, beginTime : Long, pageSize : Long): c_2<List<MyMessageInfo>>

    /**
     * The empty companion lets extension members be called as IMsgPageList.name.
     */
    companion object
}
