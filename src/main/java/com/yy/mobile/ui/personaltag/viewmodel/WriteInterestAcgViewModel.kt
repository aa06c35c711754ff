/*
 * Loads hot interests into mInterestLiveData and saves the user's selected interests, publishing
 * the outcome as a boolean in mPostResultLiveData. Saving turns each InterestAcg into an
 * InterestAcgPost stamped with the logged-in user's id, then posts them through
 * WriteInterestAcgModel. Results are observed on the main thread so setValue can be used. A
 * completed save also pushes "k_send_acg_message". onCleared disposes both the load and any
 * pending save.
 */
package com.yy.mobile.ui.personaltag.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoginManager
import com.yy.mobile.ui.personaltag.bean.InterestAcg
import com.yy.mobile.ui.personaltag.bean.InterestAcgPost
import com.yy.mobile.ui.personaltag.bean.InterestAcgSum
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WriteInterestAcgViewModel : ViewModel() {
    companion object {
        const val TAG = "WriteInterestAcgViewModel"
    }

    private var mDisposable: Disposable? = null
    private var mPostDisposable: Disposable? = null
    private val mModel: WriteInterestAcgModel
    val mInterestLiveData: MutableLiveData<List<InterestAcgSum>>
    var mPostResultLiveData: MutableLiveData<Boolean>

    init {
        mModel = WriteInterestAcgModel()
        mInterestLiveData = MutableLiveData()
        mPostResultLiveData = MutableLiveData()
    }

    fun getAllHotInterest() {
        // Publishes whatever the model returns directly, with no null check as in
        // PersonalityTagViewModel.
        mDisposable = mModel.getAllHotInterest().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { t -> mInterestLiveData.setValue(t) },
            Consumer { t -> MLog.error(TAG, "getAllHotInterest err ${t.message}") })
    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(mDisposable)
        safeDispose(mPostDisposable)
    }

    fun saveUserInterest(acgs: List<InterestAcg>) {
        val postAcgSumList = mutableListOf<InterestAcgPost>()
        // The user id is read once, when the save starts, and stamped on every entry. For example,
        // user 42 selecting two interests posts two entries, each with userId 42.
        val userId = LoginManager.instance.userId
        // An empty selection still posts an empty list.
        for (acg in acgs) {
            postAcgSumList.add(
                InterestAcgPost(
                    userId = userId,
                    interestId = acg.interestId,
                    type = acg.type
                )
            )
        }
        MLog.info(TAG, "saveUserInterest acgs: size ${acgs.size}")
        // Cancels an earlier save so that only the latest save reports its result.
        safeDispose(mPostDisposable)
        mPostDisposable = mModel.saveUserInterest(postAcgSumList)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { result ->
                    RxUtils.instance().push("k_send_acg_message", true)
                    // Only HTTP 200 counts as success. Any other code publishes false.
                    mPostResultLiveData.setValue(result.response.code == 200)
                },
                Consumer { throwable ->
                    MLog.error(TAG, "saveUserInterest err ${throwable.message}")
                    // A failed request publishes false and does not push the event.
                    mPostResultLiveData.setValue(false)
                }
            )

    }

}
