/*
 * Runs as the alert's dismiss callback and marks that no inactivity alert is showing, so new
 * events can pass again.
 */
package app.useactive

internal class ShowFlagFalseRunnable(
    private val owner: UseActiveRecord
) : Runnable {

    override fun run() {
        owner.showing.set(false)
    }
}
