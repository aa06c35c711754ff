/*
 * Runs when a member-info Maybe is disposed. It logs the request flag and removes that flag's
 * emitter from the owner's map while holding a lock on the map.
 */
package chat.room.impl

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Cancellable

internal class EmitterCanceller(
  private val subscriber: MemberInfoSubscriber
) : Cancellable {

  override fun cancel() {
    MLog.info(
      ChatRoomCoreImpl.tag,
      "Observable has been disposable, removed emitter from list， key: " + subscriber.requestFlag
    )
    synchronized(subscriber.owner.memberInfoEmitters) {
      subscriber.owner.memberInfoEmitters.remove(subscriber.requestFlag)
    }
  }
}
