/*
 * Keeps the channel's game list in a LiveData that two sources update. A push subscription started
 * at construction replaces or appends one game per broadcast. Explicit requests replace the whole
 * list and can report the start tip of a chosen game. Both subscriptions share one
 * CompositeDisposable, which is cleared when the view model is cleared. The thunder accessors read
 * from whatever list is current and fall back to defaults.
 */
package com.yy.mobile.ui.sydedex.template.amuse.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.PbRequest
import app.core.CoreManager
import com.yy.mobile.ui.channelgame.bomb.model.toBombPrizePunishConfig
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameChangeBC
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameListInfo
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameName
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameReq
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameResp
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.ent.pb.NetThrowable
import app.util2.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Maybe

const val DEFAULT_THUNDER_BOMB_SVGA = "file:///android_asset/svga/bomb_active.svga"

/**
 * Used by getThunderStartSvgaUrl whenever the current list yields no usable thunder loading URL.
 */
const val DEFAULT_THUNDER_START_SVGA = "https://images.example/20210923/9c91cf984a094ebdbc0bf225ca140409.svga"

class ChannelGameViewModel : ViewModel() {

  companion object {
    const val TAG = "ChannelGameViewModel"
  }

  /**
   * Stays null until the first push or response arrives, and every update assigns a newly built
   * message rather than mutating the old one.
   */
  val currentGameList = MutableLiveData<ChannelGameListInfo>()

  /**
   * Holds the push subscription and each request subscription, so clearing it in onCleared stops
   * their callbacks from touching LiveData after the view model ends.
   */
  val mReqDisposable = CompositeDisposable()

  var mOpenGameConfig: ((String) -> Unit)? = null

  /**
   * Written only by requestChannelGame when a game matches, so it keeps its previous value if a
   * response has no match.
   */
  var mStartTip: String? = null

  init {
    mReqDisposable.add(
        CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(ChannelGameChangeBC::class.java)
            .map { it.message<ChannelGameChangeBC>() }
            .compose(RxUtils.applyFlowableSchedulers())
            .subscribe({
              MLog.info(TAG, "ChannelGameChangeBC = $it")
              // Broadcasts that carry no game are only logged and leave the list unchanged.
              if (it.hasGame()) {
                if (currentGameList.value == null) {
                  currentGameList.value = ChannelGameListInfo.newBuilder().addGames(it.game).build()
                } else {
                  // Replace the entry of the same game, or append it if it is new
                  val oldItem = currentGameList.value?.gamesList?.firstOrNull { oldItem ->
                    oldItem.name == it.game.name
                  }

                  if (oldItem == null) {
                    currentGameList.value = currentGameList.value?.toBuilder()?.addGames(it.game)?.build()
                  } else {
                    // Identity comparison drops exactly the matched entry, and the new game is
                    // then appended, so [A, B, C] with a push for B becomes [A, C, B'].
                    val others = currentGameList.value!!.gamesList.filter { game -> game !== oldItem }
                    currentGameList.value = ChannelGameListInfo.newBuilder().apply { others.forEach { game -> addGames(game) } }.addGames(it.game).build()
                  }
                }
              }
            }, {
              MLog.info(TAG, "ChannelGameChangeBC err:$it")
            })
    )
  }

  fun disposeChannelGameConfig(data: ChannelGameListInfo?) {
    // A null argument is ignored and keeps the previous list.
    if (data != null) {
      currentGameList.value = data
    }
  }

  fun getThunderRule(): String? {
    val thunderInfo = currentGameList.value?.gamesList?.firstOrNull {
      it.name == ChannelGameName.THUNDER
    }

    // Gives null when there is no list, no thunder entry, or no rule in the converted config.
    return (thunderInfo?.gameConfig?.toBombPrizePunishConfig())?.ruleContent
  }

  fun getThunderStartSvgaUrl(): String {
    val thunderFullName = currentGameList.value?.gamesList?.firstOrNull {
      it.name == ChannelGameName.THUNDER
    }?.micLoadingUrl?.takeIf { it.isNotEmpty() }

    // An empty micLoadingUrl counts as missing, just like an absent thunder entry.
    return thunderFullName ?: DEFAULT_THUNDER_START_SVGA
  }

  override fun onCleared() {
    super.onCleared()
    mReqDisposable.clear()
  }

  fun requestChannelGame() {
    requestChannelGame(ChannelGameName.THUNDER, null)
  }

  fun requestChannelGameMaybe(): Maybe<ChannelGameResp> {
    val req = ChannelGameReq.newBuilder().build()
    val wrapper = PbRequest(req)

    // The response body is cast to ChannelGameResp, and request errors reach the subscriber's
    // error handler.
    return CoreManager.getCore(IPbServiceCore::class.java).request(wrapper).observeOn(AndroidSchedulers.mainThread())
        .map { it.body() as ChannelGameResp }
  }

  fun requestChannelGame(name: ChannelGameName, f: ((String) -> Unit)?) {
    mReqDisposable.add(
        requestChannelGameMaybe()
            .map { it.data }
            .subscribe({
              currentGameList.value = it
              // A null data field gives zero iterations, and only the first game with the
              // requested name is used.
              for (index in 0 until (it?.gamesCount ?: 0)) {
                if (it.getGames(index).name == name) {
                  mStartTip = it.getGames(index).startTip
                  f?.invoke(mStartTip!!)
                  break
                }
              }
              MLog.info(TAG, "ChannelGameReq suc")
            }, {
              MLog.error(TAG, "ChannelGameReq err:", it)
              // The toast is shown only when a callback was passed and the error is a
              // NetThrowable, and an empty message falls back to a generic failure text.
              if (f != null && it is NetThrowable) {
                val msg: String = it.msg ?: ""
                ToastUtil.showToast(if (TextUtils.isEmpty(msg)) "操作失败" else msg)
              }
            }))
  }
}
