/*
 * Loads the profiles of blacklisted users and unblocks users, publishing both outcomes through
 * LiveData. getBlackListInfo turns the cached blacklist ids into UserInfo through getUserInfoList,
 * which bridges an Rx stream into a suspend call. clear cancels the scope and the stored jobs,
 * after which coroutines launched here do not run.
 */
package com.yy.mobile.ui.setting

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.core.CoreLocator
import app.core.CoreManager
import com.yy.mobile.ui.utils.ext.cancelJobs
import com.yy.mobile.ui.utils.ext.logi
import com.garvato.business.blackList.Consumer
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BlacklistViewModel : LifecycleObserver, CoroutineScope by MainScope() {
    /**
     * Holds the jobs returned by unblock calls so clear can cancel them together.
     */
    private val jobs: MutableList<Job> by lazy { mutableListOf<Job>() }

    var userLiveData = MutableLiveData<List<UserInfo>>()
    /**
     * First is whether unblocking succeeded, second the row position the caller passed in.
     */
    var removeBlackListLiveData = MutableLiveData<Pair<Boolean, Int>>()

    fun clear() {
        this.cancel()
        jobs.cancelJobs()
    }

    fun getBlackListInfo() {
        launch(Dispatchers.Main) {
            val idList = async { CoreManager.getCore(IImBlackListCore::class.java).cachedBlackList }
            // Awaits the ids first, so the profile lookup starts only after the cached list is
            // read.
            val user = async { getUserInfoList(idList.await()) }
            userLiveData.postValue(user.await())
        }
    }

    /**
     * Suspends until the user stream emits its first result; an error resumes with an empty list,
     * so callers get no exception and the UI shows no rows.
     */
    suspend fun getUserInfoList(idList: List<Long>) = suspendCancellableCoroutine<List<UserInfo>> { ceo ->
        CoreManager.getCore(IUserCore::class.java).getUserInfoFlowableByList(idList)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                // The extra lambda only logs, and runs if the coroutine was cancelled before the
                // value arrived.
                ceo.resume(it) { this@BlacklistViewModel.logi("BlacklistViewModel", "getUserInfoFlowableByList") }
            }, {
                ceo.resume(mutableListOf()) { this@BlacklistViewModel.logi("BlacklistViewModel", "Error = ${it.message}") }
            })
    }


    @SuppressLint("CheckResult")
    fun removeFromBlacklist(uid: Long, position: Int) {
        mutableListOf<Long>().add(uid)
        jobs += CoreLocator.getCore(IImBlackListCore::class.java)
            .unblock(uid, object : Consumer<Boolean> {
                override fun accept(t: Boolean, code: Int, desc: String) {
                    if (t != null) {
                        if (t) {
                            // Set directly rather than posted, which LiveData allows only on the
                            // main thread.
                            removeBlackListLiveData.value = Pair(true, position)
                        } else {
                            removeBlackListLiveData.value = Pair(false, position)

                        }
                    } else {
                        removeBlackListLiveData.value = Pair(false, position)
                    }
                }
            })
    }

}
