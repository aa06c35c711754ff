/*
 * Builds and sends the follow-list request. queryAttentions fills an AttentionListReq payload with
 * the user id, page number and page size. It sends the request through the IServiceApiCore from
 * CoreManager and returns a Maybe typed to QueryAttentionsReqByPageResp. Obtained through
 * ViewModelProviders, one instance is reused within the fragment's scope.
 */
package com.test

import androidx.lifecycle.ViewModel
import app.core.CoreManager
import com.garvato.business.ent.sydedex.GmJSONRequest
import com.garvato.business.strategy.IServiceApiCore
import com.garvato.business.strategy.service.follow.AttentionListReq
import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TestFollowListViewModel : ViewModel() {

    fun queryAttentions(uid: Long, pageNo: Int, pageSize: Int): Maybe<QueryAttentionsReqByPageResp> {
        val attentionListReq: GmJSONRequest<AttentionListReq.Data> = AttentionListReq()
        val data = AttentionListReq.Data()
        data.uid = uid
        data.pageNo = pageNo
        data.pageSize = pageSize
        attentionListReq.data = data
        // Subscription runs on the io scheduler and results arrive on the main thread; the
        // fragment applies the same two schedulers again.
        return CoreManager.getCore(IServiceApiCore::class.java)
            .sendAsFlowable(
                QueryAttentionsReqByPageResp::class.java,
                attentionListReq
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
