package app.channel.hummer

import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.IAthChatRoom

/** What SubChannelObserver reads of a finished login: the repository it ran for, and the chat room it gave. */
class LoginObserverCoroutine<T>(val outer: HummerUserRepository, val result: Result.Success<IAthChatRoom>)
