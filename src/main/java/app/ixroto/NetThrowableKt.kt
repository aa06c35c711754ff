/*
 * Reads code and message from NetThrowable; other throwables yield -1 or the supplied default.
 */
package app.ixroto

import com.garvato.business.ent.pb.NetThrowable

fun Throwable.getNetCode(): Int {
    return if (this is NetThrowable) {
        this.code
    } else {
        -1
    }
}

fun Throwable.getMsgOrDefault(s: String): String {
    return if (this is NetThrowable) {
        this.msg ?: s
    } else {
        s
    }
}
