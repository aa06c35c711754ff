/*
 * UpdateConfig's initial check listener; both hooks do nothing.
 */
package app.update.core

import com.duowan.appupdatelib.listener.ICheckListener

/**
 * Default empty ICheckListener implementation
 */
class EmptyCheckListener : ICheckListener {
    override fun beforeCheck() {}
    override fun afterCheck() {}
}
