/*
 * Fragment that lists the accounts the current auth user follows. onViewCreated attaches a
 * FollowItemAdapter to a pull-to-refresh list and obtains TestFollowListViewModel. It then
 * subscribes to the first-page query, passing results to FollowListSuccessConsumer and errors to
 * FollowListErrorConsumer, both given the view. Tapping an item reports it to the optional
 * TestListener and pops the back stack.
 */
package com.test

import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.core.CoreManager
import app.sydedex.channel.FollowListErrorConsumer
import app.sydedex.channel.FollowListSuccessConsumer
import com.duowan.sydedex.R
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.follow.click.FollowItemAdapter

class TestFollowListFragment : RxFragment() {
    lateinit var viewModel: TestFollowListViewModel
    var listener: TestListener? = null
    var adapter: FollowItemAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.test_controller_follow_list, container, false)
        return rootView
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pullToRefreshListView =
            view.findViewById<PullToRefreshListView>(R.id.record_list)
        // An item click forwards the item to listener, then pops the activity's back stack; with
        // no listener set, the click only pops.
        adapter = FollowItemAdapter(view.context, {
            listener?.callback(it)
            activity?.supportFragmentManager?.popBackStack()
        })
        pullToRefreshListView.setAdapter(adapter)

        // viewModel is lateinit, so this must run before the query below, or reading it throws.
        initViewModel()
        // Requests page 0 with 50 entries; bindToLifecycle ends the subscription at the matching
        // lifecycle event, so results stop once the fragment is torn down.
        viewModel.queryAttentions(
            CoreManager.getAuthCore().userId,
            0, 50
        )
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FollowListSuccessConsumer<QueryAttentionsReqByPageResp>(this, view),
                FollowListErrorConsumer<Throwable>(view)
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(TestFollowListViewModel::class.java)
    }

    companion object
}
