/*
 * Delivers the stored body to the NetworkCallback's callback.onSuccess; body must be non-null.
 */
package app.update.core

internal class CallbackSuccessRunnable(
    private val outerClass: NetworkCallback,
    val body: String?
) : Runnable {
    override fun run() {
        outerClass.callback.onSuccess(body!!)
    }
}
