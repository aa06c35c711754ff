package com.yy.mobile.ui.accounts.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.CoreManager
import com.garvato.business.prop.IPropCore
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.framework.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The gifts one user received, one cell per gift with its total count (MyReceiveGiftActivity's
 * "by count" mode; MyGiftTimeFragment is the "by time" one). The whole list comes in one request.
 */
class MyGiftCountFragment : BaseFragment() {

    private var mRootView: View? = null
    private var mListView: PullToRefreshListView? = null
    private var mAdapter: GridGiftAdapter? = null
    private var mUid: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_my_gift, container, false)
        mRootView = root
        mListView = root.findViewById(R.id.lv_list)
        mListView?.mode = PullToRefreshBase.Mode.DISABLED
        mAdapter = GridGiftAdapter(activity)
        mListView?.setAdapter(mAdapter)
        showLoading(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUid = arguments?.getLong("uid", 0) ?: 0
        if (isNetworkAvailable()) {
            queryMyReceiveGiftByCount()
        } else {
            showNetworkErr(mRootView)
        }
    }

    override fun getLoadListener(): View.OnClickListener = View.OnClickListener {
        showLoading(mRootView)
        queryMyReceiveGiftByCount()
    }

    private fun queryMyReceiveGiftByCount() {
        CoreManager.getCore(IPropCore::class.java).queryRecGiftCount(mUid)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    MLog.debug(TAG, "queryMyReceiveGiftByCount propList: %s", response.recvPropsList)
                    if (response.isSuccess) {
                        if (FP.empty(response.recvPropsList)) {
                            showNoData(mRootView, 0, 0)
                        } else {
                            hideStatus()
                            mAdapter?.setGiftList(response.recvPropsList)
                        }
                    } else {
                        Toast.makeText(requireContext(), "获取礼物失败，请点击重试", Toast.LENGTH_SHORT).show()
                        showNetworkErr(mRootView)
                    }
                }, { throwable ->
                    MLog.info(TAG, "queryMyReceiveGiftByCount throwable: %s", throwable)
                    Toast.makeText(requireContext(), "获取礼物失败，请点击重试", Toast.LENGTH_SHORT).show()
                    showNetworkErr(mRootView)
                })
    }

    companion object {
        const val TAG = "MyGiftCountFragment"

        /** An empty uid stores no argument, so the fragment reads 0 (as MyGiftTimeFragment does). */
        fun newInstance(uid: String?): MyGiftCountFragment {
            val fragment = MyGiftCountFragment()
            val bundle = Bundle()
            if (!FP.empty(uid)) {
                bundle.putLong("uid", uid!!.toLong())
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
