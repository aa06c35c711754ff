/*
 * Lists the connection states of HummerChannelRepo; only the offline state carries data, a rejoin
 * callback.
 */
package app.channel.hummer

sealed class HummerState {
    object IdleState : HummerState() {
        override fun toString() = "Idle"
    }

    object OnlineState : HummerState() {
        override fun toString() = "Online"
    }

    object ConnectingState : HummerState() {
        override fun toString() = "Connecting"
    }

    /**
     * Holds the rejoin action supplied by the repo. Being a plain class, it is equal only to the
     * same instance.
     */
    class OfflineNeedReJoinState(private val mReJoin: () -> Unit) : HummerState() {
        fun runCallback() = mReJoin()
        override fun toString() = "OfflineNeedReJoin"
    }
}
