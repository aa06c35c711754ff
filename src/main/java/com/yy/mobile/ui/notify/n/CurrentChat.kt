/*
 * Holds a process-wide chat-page flag and uid, marked volatile so a write on one thread is seen by
 * readers on others.
 */
package com.yy.mobile.ui.notify.n

object CurrentChat : ICurrentChat {
    @Volatile
    @JvmStatic
    var chatPage = false
    @Volatile
    @JvmStatic
    var uid = 0L
}
