/*
 * Declares how locally stored chat messages are counted and read page by page, each result as an
 * RxJava Maybe.
 */
package com.garvato.business.im

import io.reactivex.Maybe

/**
 * 消息列表分页加载
 */
interface IMsgPageList {

    fun countMsgList(): Maybe<Int>

    fun countWithOutSysMsg(): Maybe<Int>

    /**
     * 获取本地会话消息列表
     */
    fun getMsgLit(fromId: Long, beginTime : Long, pageSize : Long): Maybe<List<MyMessageInfo>>

    companion object
}
