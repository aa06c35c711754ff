/*
 * On subscription, registers the emitter under its request flag and sets up cleanup for
 * cancellation. It then copies the uid set into an array and starts a batch user lookup on the
 * owner's scope.
 */
package chat.room.impl

import com.yy.mobile.util.log.MLog
import com.garvato.business.user.UserInfo
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlinx.coroutines.launch

internal class MemberInfoSubscriber(
  val owner: ChatRoomCoreImpl,
  val requestFlag: String,
  private val uidSet: MutableSet<Long>
) : MaybeOnSubscribe<List<UserInfo>> {

  override fun subscribe(e: MaybeEmitter<List<UserInfo>>) {
    owner.memberInfoEmitters[requestFlag] = e
    e.setCancellable(EmitterCanceller(this))
    val uidArray = LongArray(uidSet.size)
    var i = 0
    val iterator = uidSet.iterator()
    while (iterator.hasNext()) {
      uidArray[i] = iterator.next()
      i += 1
    }
    owner.scope.launch {
      // The returned list is only logged here. The emitter is completed when the repository's
      // dispatch callback comes back with this requestFlag.
      val list = owner.repository.batchGetUserInfo(ChatRoomCoreImpl.tag, uidArray.asList(), requestFlag)
      MLog.info(ChatRoomCoreImpl.tag, "batchGetUserInfo rect size:" + list.size)
    }
  }
}
