/*
 * Renders a protobuf lite message as text through the method that MessageLitePrinter finds by
 * reflection, prefixed with the elapsed milliseconds.
 */
package app.common

import com.google.protobuf.GeneratedMessageLite
import com.yy.mobile.util.log.MLog

/**
 * 打印GeneratedMessageLite的内容，并附带耗时
 */
fun GeneratedMessageLite<*, *>.print(): String {
    val start = System.currentTimeMillis()
    MessageLitePrinter.initPrintMethod()
    try {
        val builder = StringBuilder()
        // If no method was found, invoke is skipped and the result is just "take:N,".
        MessageLitePrinter.getPrintMethod()?.invoke(null, this, builder, 0)
        return "take:${System.currentTimeMillis() - start},$builder"
    } catch (e: Exception) {
        MLog.error("PrintMessageLite failed", e)
    }
    return "take:${System.currentTimeMillis() - start},$this"
}
