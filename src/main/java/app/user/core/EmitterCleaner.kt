/*
 * Removes the emitters for one uid that are null or already disposed, editing the list in place
 * under the uidEmitters monitor; an emptied list stays in the map.
 */
package app.user.core

import io.reactivex.functions.Action

internal class EmitterCleaner(private val core: UserCoreImpl, private val uid: Long) : Action {
    override fun run() {
        synchronized(core.uidEmitters) {
            val emitters = core.uidEmitters[uid]
            emitters?.also {
                // Iterating from the end lets entries be removed by index without skipping the
                // element that slides into a freed slot.
                for (i in it.size - 1 downTo 0) {
                    val emitter = it[i]
                    if (emitter == null || emitter.isDisposed)
                        it.removeAt(i)
                }
            }
        }
    }
}
