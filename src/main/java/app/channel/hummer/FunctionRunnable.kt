/*
 * Adapts a Kotlin lambda to Runnable so it can be posted to a Handler.
 */
package app.channel.hummer

internal class FunctionRunnable(private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}
