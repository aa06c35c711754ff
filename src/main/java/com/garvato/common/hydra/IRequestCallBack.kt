/*
 * Callback pair for a typed protobuf request, split into success and failure results.
 */
package com.garvato.common.hydra

import app.rpc.ResultFail
import app.rpc.ResultSuccess

import com.google.protobuf.GeneratedMessageLite

interface IRequestCallBack<T : GeneratedMessageLite<*, *>> {
    fun onSuc(success: ResultSuccess<T>)
    fun onFail(fail: ResultFail<T>)
}
