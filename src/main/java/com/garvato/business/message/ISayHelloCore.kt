/*
 * Declares the greeting-free operations of the dating framework. They set a user's free state,
 * read that state for a uid, and check whether one uid may greet another. Each call answers
 * asynchronously with a Maybe of its protobuf response.
 */
package com.garvato.business.message

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.YypCard.MessageFree
import com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp
import com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp
import com.garvato.common.core.IBaseCore
import io.reactivex.Maybe

interface ISayHelloCore: IBaseCore {

    /**
     * 交友框架的设置招呼免随机等操作
     */
    fun setMessageFree(fromUid: Long, messageFree: MessageFree): Maybe<PbYYSetMessageFreeResp>

    /**
     * 撩人榜。交友框架的招呼免。获取招呼免信息。
     */
    fun getMessageFree(fromUid: Long): Maybe<PbYYpGetMessageFreeResp>

    /**
     * 交友框架的招呼免判断是否可以打招呼
     */
    fun canSayHelloToSomebody(fromUid: Long, toUid: Long): Maybe<PbResponse>
}
