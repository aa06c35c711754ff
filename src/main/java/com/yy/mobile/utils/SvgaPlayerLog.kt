/*
 * Adapts the SVGA player's ILogger onto MLog. Every message goes out under one fixed tag, with the
 * caller's tag put at the front of the message text.
 */
package com.yy.mobile.utils

import com.opensource.svgaplayer.utils.log.ILogger
import com.yy.mobile.util.log.MLog

class SvgaPlayerLog : ILogger {
    @JvmField
    val TAG = "SvgaPlayerLog"

    override fun debug(tag: String, msg: String) {
        MLog.debug(TAG, "$tag $msg")
    }

    override fun error(tag: String, msg: String) {
        MLog.error(TAG, "$tag $msg")
    }

    override fun info(tag: String, msg: String) {
        MLog.info(TAG, "$tag $msg")
    }

    /**
     * Verbose messages go out at info level.
     */
    override fun verbose(tag: String, msg: String) {
        MLog.info(TAG, "$tag $msg")
    }

    override fun warn(tag: String, msg: String) {
        MLog.warn(TAG, "$tag $msg")
    }

    override fun error(tag: String, msg: String, error: Throwable) {
        MLog.error(TAG, "$tag $msg", error)
    }

    /**
     * With no message, the logged text is just the caller's tag, with the throwable attached.
     */
    override fun error(tag: String, error: Throwable) {
        MLog.error(TAG, "$tag", error)
    }
}
