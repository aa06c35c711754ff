package chat.room.impl

import androidx.lifecycle.Observer
import app.user.dispatch.UserInfoCallBack

class MemberInfoObserver(
  private val owner: ChatRoomCoreImpl
) : Observer<UserInfoCallBack> {
  /**
   * Forwards each repository callback to the owner as its three fields.
   */
  override fun onChanged(callBack: UserInfoCallBack) {
    owner.onMemberInfoEvent(callBack.ctx, callBack.usersInfo, callBack.requestFlag)
  }
}
