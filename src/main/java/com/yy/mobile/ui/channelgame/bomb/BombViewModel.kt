/*
 * Sends a start-game request with the chosen uids and punishment text through the bomb core, and
 * publishes the returned game info through LiveData for the UI. Each call cancels any
 * still-pending request before subscribing, so a stale response cannot overwrite a newer one. A
 * failure shows a toast and leaves the LiveData unchanged.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.ToastUtil
import app.core.CoreManager
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import com.garvato.business.ent.pb.NetThrowable
import io.reactivex.disposables.CompositeDisposable

class BombViewModel: ViewModel() {

    private val mStartGameDisposable = CompositeDisposable()

    private val mStartGameResultLiveData = MutableLiveData<MobservActivityThunder.ThunderGameInfo>()

    fun getStartGameResultLiveData(): LiveData<MobservActivityThunder.ThunderGameInfo> {
        return mStartGameResultLiveData
    }

    override fun onCleared() {
        super.onCleared()
        mStartGameDisposable.clear()
    }

    fun startGame(uids: List<Long>, punishmentText: String) {
        // mStartGameDisposable.clear() runs before each request and in onCleared.
        mStartGameDisposable.clear()
        CoreManager.getBombCore().startGame(uids, punishmentText).compose(RxUtils.applyMaybeSchedulers())
                .subscribe({
                    MLog.info("BombCore", "resp:$it")
                    // A null response gets the generic failure toast and no LiveData update.
                    if (it == null) {
                        ToastUtil.showToast("操作失败")
                    } else {
                        mStartGameResultLiveData.value = it.data
                    }
                }, {
                    MLog.error("BombCore", "startGame $it")
                    // Only NetThrowable errors show a toast; other errors are logged only. A null
                    // or empty msg falls back to the generic failure text.
                    if (it is NetThrowable) {
                        var msg = it.msg
                        if (msg == null) {
                            msg = ""
                        }
                        ToastUtil.showToast(if (TextUtils.isEmpty(msg)) "操作失败" else msg)
                    }
                }).let {
                    mStartGameDisposable.add(it)
                }
    }
}
