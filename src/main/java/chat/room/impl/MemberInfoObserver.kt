/*
 * Passes each non-null user-info dispatch callback to the owner's onMemberInfoEvent, which decides
 * whether it answers a pending request.
 */
package chat.room.impl

import androidx.lifecycle.Observer
import app.user.dispatch.IMUInfoCallBack

class MemberInfoObserver(
  private val owner: ChatRoomCoreImpl
) : Observer<IMUInfoCallBack?> {
  override fun onChanged(callBack: IMUInfoCallBack?) {
    if (callBack == null) return
    owner.onMemberInfoEvent(callBack.ctx, callBack.usersInfo, callBack.requestFlag)
  }
}
