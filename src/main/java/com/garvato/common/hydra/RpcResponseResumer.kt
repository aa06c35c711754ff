/*
 * Parses the response held by an RpcContinuation and resumes its waiting coroutine with a
 * ResultSuccess or, if parsing throws, a ResultFail with code -1234 and the exception. Both
 * branches resume with Result.success, so failures reach the caller as values.
 */
package com.garvato.common.hydra

import app.rpc.ResultFail
import app.rpc.ResultSuccess
import app.rpc.RpcContinuation

import com.google.protobuf.GeneratedMessageLite
import com.irpcservice.Message
import com.yy.mobile.util.log.MLog

/**
 * 解析rpc返回数据并恢复等待中的协程
 */
class RpcResponseResumer(
    private val rpc: RpcContinuation,
    private val request: Message,
        ) {
    fun invokeSuspend() {
        // A parsed value that is not a GeneratedMessageLite becomes a null payload through the
        // safe cast.
        kotlin.runCatching {
            rpc.serviceRequest.parseResponse()
        }.onSuccess { response ->
            rpc.continuation.resumeWith(Result.success(ResultSuccess(response as? GeneratedMessageLite<*, *>)))
        }.onFailure {
            rpc.continuation.resumeWith(
                Result.success(ResultFail<GeneratedMessageLite<*, *>>(-1234, "解析失败", it))
            )
        }.also {
            MLog.info(rpc.client.logTag(), "rpc suc %s", rpc.name)
        }
    }
}
