/*
 * Decodes a protobuf nano broadcast payload on the IO dispatcher and hands the message, or null on
 * failure, to a callback on Main.
 */
package com.garvato.business.prop.service

import com.google.protobuf.nano.MessageNano
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RevenueBC {
    /**
     * 在后台把广播数据解析成 T，再在主线程回调
     */
    inline fun <reified T : MessageNano> parseBcData(byteArray: ByteArray, noinline invoke: ((T?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            var data: T? = null
            try {
                // T must have a public no-arg constructor; otherwise the reflective creation
                // throws, is caught, and null is delivered.
                data = MessageNano.mergeFrom(T::class.java.newInstance(), byteArray)
            } catch (e: Exception) {
                data = null
            }
            withContext(Dispatchers.Main) {
                invoke?.invoke(data)
            }
        }
    }
}
