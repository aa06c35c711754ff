/*
 * Rx success handler for a paged follow-list request: it hands the response's attention list to
 * the fragment's adapter, then hides the pb_loading spinner in the given view.
 */
package app.sydedex.channel

import android.view.View
import android.widget.ProgressBar
import channel.attention.response.AttentionListResponse
import com.duowan.sydedex.R
import com.test.TestFollowListFragment
import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp
import io.reactivex.functions.Consumer

class FollowListSuccessConsumer<T>(private val fragment: TestFollowListFragment, private val view: View) : Consumer<QueryAttentionsReqByPageResp> {
    override fun accept(response: QueryAttentionsReqByPageResp?) {
        val adapter = fragment.adapter
        // The response data must be an AttentionListResponse; a null response or any other type
        // makes this cast throw before the spinner is hidden.
        val list = response?.data as AttentionListResponse
        // The fragment's adapter must already exist by the time the response arrives.
        adapter!!.setData(list.attentionList)
        view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
    }
}
