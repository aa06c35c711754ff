package app.channel.permission

/**
 * 投递到主线程 Handler 执行的辅助 Runnable
 */
class PostRunnable(private val action: () -> Unit) : Runnable {
    /**
     * Wraps the lambda so it can be posted to a Handler.
     */
    override fun run() {
        action()
    }
}
