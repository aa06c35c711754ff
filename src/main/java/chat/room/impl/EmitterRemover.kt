/*
 * Removes a request's emitter from the owner's map once its Maybe terminates or is disposed.
 */
package chat.room.impl

import io.reactivex.functions.Action

internal class EmitterRemover(
  private val owner: ChatRoomCoreImpl,
  private val requestFlag: String
) : Action {
  override fun run() {
    owner.memberInfoEmitters.remove(requestFlag)
  }
}
