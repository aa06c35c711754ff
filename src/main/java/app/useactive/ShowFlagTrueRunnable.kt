/*
 * Runs as the alert's show callback and marks an inactivity alert as showing, so register's filter
 * drops further events.
 */
package app.useactive

internal class ShowFlagTrueRunnable(
    private val owner: UseActiveRecord
) : Runnable {

    override fun run() {
        owner.showing.set(true)
    }
}
