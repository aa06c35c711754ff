package app.util

import app.channel.ChannelModule

/**
 * Greedy in-order match: "ace" in "abcde" is true, "aec" is false. Empty receiver is true.
 */
fun String.isSubSequenceOf(text: String): Boolean {
    var j = 0

    for (i in 0 until length) {
        // search for the next char of this string after the last match
        val index = text.indexOf(this[i], j)
        if (index == -1) {
            return false
        }
        j = index + 1
    }

    return true
}

/**
 * Also catches Errors. Null means failure or a null result.
 */
inline fun <T> runTryCatching(tag: String, block: () -> T) : T? {
    return try {
        block()
    } catch (e: Throwable) {
        ChannelModule.logger.e(tag, "error in runTryCatching", e)
        null
    }
}
