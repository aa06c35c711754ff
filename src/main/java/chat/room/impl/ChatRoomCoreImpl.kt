/*
 * Looks up chat room members and joins chat rooms. A member-info request stores a Maybe emitter
 * under a unique flag and asks the repository for the users. It completes later, when the
 * repository's dispatch callback reaches onMemberInfoEvent through MemberInfoObserver. Join
 * requests are passed to a handler that runs on the main looper.
 */
package chat.room.impl

import android.os.Looper
import app.core.CoreBase
import app.user.dispatch.DispatchTypeEvent
import app.user.dispatch.RequestUserRepository
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.chatroom.IChatRoomCore
import com.garvato.business.chatroom.JoinChatRoomHandler
import com.yy.mobile.YYHandlerMgr
import com.garvato.business.user.UserInfo
import com.garvato.business.user.dispatch.IMUInfoRepositoryController
import io.reactivex.Maybe
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import io.reactivex.MaybeEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Desc 聊天室
 */
class ChatRoomCoreImpl : CoreBase(), IChatRoomCore {
  companion object {
    val tag = "ChatRoomCoreImpl"
  }

  /**
   * Holds pending requests keyed by request flag. An entry is removed on success, on error, on
   * cancel and in doFinally.
   */
  internal val memberInfoEmitters: HashMap<String, MaybeEmitter<List<UserInfo>>> =
    hashMapOf()

  internal val repository: IMUInfoRepositoryController =
    RequestUserRepository

  internal val scope: CoroutineScope = MainScope()

  private val observer = MemberInfoObserver(this)

  // Its joins are answered by the IM SDK's join result (43060).
  private val joinHandler = JoinChatRoomHandler(Looper.getMainLooper())

  init {
    YYHandlerMgr.instance().add(joinHandler)
    // Observes the dispatch LiveData on the main dispatcher, because observeForever must be called
    // on the main thread.
    scope.launch(Dispatchers.Main) {
      repository.addDispatchCallBack(DispatchTypeEvent(tag)).observeForever(observer)
    }
  }

  override fun requestMemberListInfo(uidList: MutableSet<Long>): Maybe<List<UserInfo>> {
    if (FP.empty(uidList)) {
      return Maybe.error(Exception("requestMemberListInfo uidList is empty"))
    }
    // The flag begins with tag (for example tag followed by 123456789), so onMemberInfoEvent
    // accepts it. nanoTime keeps separate requests apart.
    val flag = tag + System.nanoTime()
    return Maybe.create(MemberInfoSubscriber(this, flag, uidList))
      .doFinally(EmitterRemover(this, flag))
  }

  override fun requestJoinChatRoom(groupId: Long, verifyText: String): Maybe<Long> =
    joinHandler.joinChatRoom(groupId, verifyText)

  internal fun onMemberInfoEvent(ctx: String, usersInfo: List<UserInfo>, requestFlag: String?) {
    // Drops callbacks that belong to other callers: ctx must equal tag and the flag must start
    // with the tag prefix.
    if (requestFlag.isNullOrEmpty() || !requestFlag.startsWith(tag) || ctx != tag) {
      MLog.warn(
        tag,
        "not dealWith event type:ctx=$ctx,requestFlag=$requestFlag,current memberInfoEmitterMap size:" + memberInfoEmitters.size
      )
      return
    }
    // A non-empty result completes the matching emitter with a copy of the list, and an empty
    // result fails it. A disposed emitter is left untouched.
    if (usersInfo.isNotEmpty()) {
      val rect = ArrayList<UserInfo>()
      for (userInfo in usersInfo) {
        rect.add(userInfo)
      }
      memberInfoEmitters[requestFlag]?.let {
        if (!it.isDisposed) {
          it.onSuccess(rect)
          memberInfoEmitters.remove(requestFlag)
        }
      }
      MLog.info(tag, "requestFlag=$requestFlag, memberInfoEmitterMap size:" + memberInfoEmitters.size)
    } else {
      memberInfoEmitters[requestFlag]?.let {
        if (!it.isDisposed) {
          it.onError(Exception("ETIMUInfoKeyVal evt rect is empty list"))
          memberInfoEmitters.remove(requestFlag)
        }
      }

      MLog.info(tag, "memberInfoEmitterMap size:" + memberInfoEmitters.size)
    }
  }


}
