/*
 * Loads the anchors for an interaction invitation popup through a protobuf request that carries
 * the given uid list, and publishes them to mInteractInvitationList while keeping the response's
 * show-order flag in mIsShowOrder. Each call cancels the previous subscription before starting a
 * new one, so only the latest request can update the LiveData. Failures publish an empty list
 * instead of leaving the old one in place. onCleared disposes any request still in flight.
 */
package com.yy.mobile.ui.personaltag.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.CoreManager
import app.mapping.PbRequest
import app.mapping.PbResponse
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InteractInvitationViewModel : ViewModel() {
    //data source
    val mInteractInvitationList: MutableLiveData<List<MobservDiversion.InteractInviteAnchor>>
    /**
     * Holds the request in flight so that a new call or onCleared can cancel it.
     */
    private var mInteractInvitationDispose: Disposable? = null

    //show-order flag from the last response
    var mIsShowOrder: Boolean = false

    companion object {
        const val TAG = "InteractInvitationViewModel"
    }

    init {
        mInteractInvitationList = MutableLiveData()
    }

    //get data
    fun getInteractInvitationData(uidList: List<Long>) {
        // Cancels the earlier request so that a slower, older response cannot overwrite the list
        // from a newer uid set.
        safeDispose(mInteractInvitationDispose)
        mInteractInvitationDispose =
            CoreManager.getCore(IPbServiceCore::class.java)
                .request(
                    PbRequest(
                        MobservDiversion.InteractInvitePopupReq.newBuilder().addAllPreUidList(uidList).build(),
                    ),
                )
                .map { response: PbResponse ->
                    val interactInvitePopupResp: MobservDiversion.InteractInvitePopupResp = response.message() as MobservDiversion.InteractInvitePopupResp
                    // Set in map, before the subscriber publishes the list, so an observer that
                    // reacts to the list reads the flag from the same response. After an error the
                    // flag keeps its previous value.
                    mIsShowOrder = interactInvitePopupResp.isShowOrder
                    interactInvitePopupResp.anchorListList
                }
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe(Consumer { anchorList: List<MobservDiversion.InteractInviteAnchor?>?
                                ->
                    if (FP.empty(
                            anchorList,
                        )
                    ) {
                        // Publishes an empty list rather than skipping the update, so observers
                        // are still notified when there are no anchors.
                        mInteractInvitationList.setValue(emptyList())
                    } else {
                        // Copies the anchors into a new list typed as non-null, unwrapping each
                        // element with !!.
                        val assistantInfoList =
                            ArrayList<MobservDiversion.InteractInviteAnchor>()
                        var anchorInfo: MobservDiversion.InteractInviteAnchor
                        var i = 0
                        val size = anchorList!!.size
                        while (i < size) {
                            anchorInfo = anchorList[i]!!
                            assistantInfoList.add(anchorInfo)
                            i++
                        }
                        mInteractInvitationList.setValue(assistantInfoList)
                    }
                    MLog.info("DiversionFragment", "getInteractInvitationData success," + anchorList)
                }, Consumer { throwable: Throwable ->
                    mInteractInvitationList.setValue(emptyList())
                    // Errors are logged under the "DiversionFragment" tag, not under TAG.
                    MLog.error("DiversionFragment", "getInteractInvitationData error," + throwable.message)
                })

    }

    override fun onCleared() {
        if (mInteractInvitationDispose != null) {
            safeDispose(mInteractInvitationDispose)
        }
        super.onCleared()
    }
}
