/*
 * Shows the paged list of moment notification messages and opens the post a message points to.
 * onCreate builds the views, subscribes to the unread count and loads the first page. Refresh,
 * retry and the new-message banner all restart from cursor 0 through loadData, while loadMore
 * continues from mNextId. Both list calls share mReqMsgDisposable, so starting either one cancels
 * the other if it is still running. An item click fetches the post detail first and navigates only
 * if the post still exists.
 */
package com.yy.mobile.ui.home.moment.notify

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CoreManager
import app.ixroto.getNetCode
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.StatusLayout2
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.moment.IMomentCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_notify_list.*

@Route(path = "/GVJump/Jump/moment/notify")
class MomentNotifyActivity : BaseActivity(), NotifyListClickListener {

    val mAdapter = NotifyMsgListAdapter(this)
    private val TAG = "MomentNotifyActivity"
    var timeOutProgressDialog: TimeOutProgressDialog? = null
    var mReqDynamicDetailsDisposable: Disposable? = null
    // Paging cursor taken from the last response; 0 asks for the first page and -1 means there are
    // no more pages.
    var mNextId: Long = 0
    var mReqMsgDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        loadData()
    }

    // Shows the new-message banner while the unread count posted under this key is above zero and
    // hides it at zero; the subscription is bound to the activity lifecycle.
    private fun initListener() {
        RxUtils.instance().addObserver<Int>("K_UNREAD_DYNAMIC_MSG_COUNT")
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { numCount ->
                    tv_new_msg.visibility = if (numCount > 0) View.VISIBLE else View.GONE
                }
    }

    private fun initView() {
        setContentView(R.layout.activity_notify_list)
        msg_list.layoutManager = LinearLayoutManager(this)
        msg_list.adapter = mAdapter
        mAdapter.callback = this
        timeOutProgressDialog = TimeOutProgressDialog(this)
        title_bar.setTitlte("消息")
        status_layout.setOnRefreshListener(object : StatusLayout2.OnRefreshListener {

            override fun onRefresh() {
                loadData()
            }
        })
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        refresh_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        tv_new_msg.setOnClickListener {
            CoreManager.getWellatoStatisticCore().reportEvent0602_0036("1")
            loadData()
        }
    }

    private fun loadData() {
        // Without network only the no-network view is shown; the current rows and mNextId are
        // kept.
        if (checkNetToast().not()) {
            status_layout.showNoNetwork()
            return
        }
        // Stops any load-more spinner, because the request it was waiting on is cancelled on the
        // next line.
        refresh_layout.finishLoadMore()
        mReqMsgDisposable.safeDispose()
        mReqMsgDisposable = CoreManager.getCore(IMomentCore::class.java).getNotifyMsgList(0)
                .subscribe({ msgList ->
                    mNextId = msgList.nextId
                    mAdapter.initData(msgList.notifyMsgList)
                    // For example, a nextId of -1 on the first page turns load-more off at once;
                    // any other value leaves it on, and loadMore requests that id.
                    if (mNextId == -1L) {
                        // 没有更多了
                        refresh_layout.finishRefreshWithNoMoreData()
                    } else {
                        refresh_layout.finishRefresh()
                    }

                    // An empty first page switches to the empty view, any other shows the list; the
                    // adapter has already been reset above.
                    if (FP.empty(msgList.notifyMsgList)) {
                        status_layout.showEmpty()
                    } else {
                        status_layout.showSuccess()
                    }
                    // 刷新成功后清除未读消息数
                    CoreManager.getCore(IMomentCore::class.java).clearDynamicUnreadMsgCount()
                }, {
                    MLog.info(TAG, "loadData failed, msg: ${it.message}")
                    // On failure only the status view changes; the adapter keeps its old rows and
                    // mNextId keeps its old cursor.
                    status_layout.showError()
                    refresh_layout.finishRefresh()
                })
    }

    private fun loadMore() {
        // A cursor of -1 means the last page was already reached, so nothing is requested.
        if (mNextId == -1L) {
            return
        }
        // Ends any pull-to-refresh in progress, because the shared disposable below cancels the
        // refresh request.
        refresh_layout.finishRefresh()
        mReqMsgDisposable.safeDispose()
        mReqMsgDisposable = CoreManager.getCore(IMomentCore::class.java).getNotifyMsgList(mNextId)
                .subscribe({ msgList ->
                    mNextId = msgList.nextId
                    mAdapter.appendData(msgList.notifyMsgList)
                    // Switches from the empty view to the list when a later page brings rows, e.g.
                    // an empty first page with nextId 5 followed by a page of three items.
                    if (mAdapter.itemCount > 0) {
                        status_layout.showSuccess()
                    }
                    if (mNextId == -1L) {
                        // 没有更多了
                        refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        refresh_layout.finishLoadMore()
                    }
                }, {
                    MLog.info(TAG, "loadMore failed, msg: ${it.message}")
                    // A failed next page changes the status view only while there are no rows; the
                    // rows and mNextId stay as they were, so the next load-more retries the same
                    // cursor.
                    if (mAdapter.itemCount == 0) {
                        status_layout.showEmpty()
                    }
                    refresh_layout.finishLoadMore()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list requests are not bound to the lifecycle the way the other streams are, so they
        // are disposed here.
        mReqMsgDisposable.safeDispose()
    }

    override fun onNotifyMsgItemClicked(uid: Long, dynamicId: Long, needShowEdit: Boolean, replyInfo: CommentReplyInfo?, type: Int, notifyMsg: SpfAsyncdynamic.NotifyMsg) {
        CoreManager.getWellatoStatisticCore().reportEvent0602_0036("3")
        if (!checkNetToast()) {
            return
        }
        // The dialog stays up until one of the result callbacks hides it or its own timeout ends
        // it.
        timeOutProgressDialog?.showProcessProgress("", 10000L)
        // Cancels an earlier detail request, so quick repeated taps navigate only for the latest
        // one.
        mReqDynamicDetailsDisposable?.safeDispose()
        mReqDynamicDetailsDisposable = CoreManager.getCore(IMomentCore::class.java).getDynamicDetail(uid, dynamicId, 0L, 50)
                .compose(bindToLifecycle())
                .subscribe({ detail ->
                    timeOutProgressDialog?.hideProcessProgress()
                    // A successful response without post content is handled like a deleted post,
                    // with the same toast and statistic event as error codes 7 and 9.
                    if (detail.dynamicShowInfo != null && detail.dynamicShowInfo.dynamicInfo != null) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0037("$type", "${notifyMsg.userInfo.uid}", "$dynamicId")
                        NavigationUtils.toMomentsDetail(uid, dynamicId, needShowEdit, replyInfo)
                    } else {
                        toast("本条动态已被删除")
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0038("${notifyMsg.userInfo.uid}", "$dynamicId")
                    }
                }, {
                    timeOutProgressDialog?.hideProcessProgress()
                    val code = it.getNetCode()
                    // 错误码 7、9 表示动态已被删除
                    if (code == 7 || code == 9) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0038("${notifyMsg.userInfo.uid}", "$dynamicId")
                        toast("本条动态已被删除")
                    } else {
                        // Any other error shows only a generic failure toast and reports no
                        // statistic event.
                        toast("获取动态详情失败")
                    }
                })
    }

    override fun onUserClicked(uid: Long) {
        NavigationUtils.toUserInfo(this, uid)
    }
}
