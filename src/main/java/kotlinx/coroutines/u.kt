/*
 * Provides one shared Runnable instance whose run method does nothing.
 */
package kotlinx.coroutines

private class u: Runnable {
    override fun run() {}
    companion object {
        @JvmField
        val a = u()
    }
}
