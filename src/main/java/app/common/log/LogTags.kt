package app.common.log

/**
 * Log tags named after the class that logs.
 */
object LogTags {
    /**
     * The simple name of the calling class, for example "ChannelEventDispatcher".
     */
    @JvmStatic
    fun tag(): String {
        val caller = Throwable().stackTrace.firstOrNull { it.className != LogTags::class.java.name }
        return caller?.className?.substringAfterLast('.')?.substringBefore('$') ?: "LogTags"
    }
}
