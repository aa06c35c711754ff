package common.log.tag

/**
 * Log tags: tag() names the class that calls it (its simple name, without any $-suffix of an inner
 * or anonymous class), so a log line says where it came from.
 */
object LogTags {

    @JvmStatic
    fun tag(): String {
        val caller = Throwable().stackTrace.getOrNull(1) ?: return "LogTags"
        return caller.className.substringAfterLast('.').substringBefore('$')
    }
}
