/*
 * Runnable that starts the next report attempt with one fewer attempt remaining.
 */
package app.update.core2

class RetryTask(val url: String, val retryCount: Int) : Runnable {
    override fun run() {
        ResultReporter.retryReport(url, retryCount - 1)
    }

}
