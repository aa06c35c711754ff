/*
 * Connects PersonalityTagModel to the UI. It loads the tag catalogue into mTagLiveData and reports
 * whether saving the selected tags succeeded through mPostResultLiveData. Both results are
 * observed on the main thread, which lets the callbacks use LiveData setValue. A completed save
 * also pushes the "k_send_tag_message" event through RxUtils.
 */
package com.yy.mobile.ui.personaltag.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PersonalityTagViewModel : ViewModel() {
    companion object {
        const val TAG = "PersonalityTagViewModel"
    }

    private val mPersonalityTagModel = PersonalityTagModel()
    private var disposable: Disposable? = null
    private var mPostDisposable: Disposable? = null
    var mTagLiveData = MutableLiveData<List<PersonalityTag>>()
    var mPostResultLiveData = MutableLiveData<Boolean>()

    fun getAllTags() {
        disposable = mPersonalityTagModel.getAllTags()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { tags ->
                tags?.let {
                    // A null tag list leaves the previously published tags unchanged.
                    mTagLiveData.value = it
                }
            }, Consumer { throwable ->
                MLog.error(TAG, "getAllTags: err ${throwable.message}")
            })
    }

    override fun onCleared() {
        super.onCleared()
        safeDispose(disposable)
        safeDispose(mPostDisposable)
    }

    fun saveTagsByUserId(tagIds: List<Long>) {
        MLog.info(TAG, "saveTagsByUserId tagIds:size ${tagIds.size}")
        // Cancels an earlier save so that only the most recent save reports its result.
        safeDispose(mPostDisposable)
        // A save counts as successful only when the HTTP code is exactly 200, so 201 or 204
        // publish false.
        mPostDisposable = mPersonalityTagModel.saveTagsByUserId(tagIds)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            Consumer { result ->
                mPostResultLiveData.setValue(result.response.code == 200)
                // Pushed after any HTTP response, whether or not the code was 200. It is not
                // pushed when the request fails.
                RxUtils.instance().push("k_send_tag_message", true)
            },
            Consumer { throwable ->
                MLog.error(TAG, "saveTagsByUserId:  err ${throwable.message}")
                // A failed request publishes false so observers can leave a pending state.
                mPostResultLiveData.setValue(false)
            }
        )

    }
}
