/*
 * Shows a bottom-anchored dialog listing recommended users in a vertical RecyclerView, first from
 * the core's cached last recommendation list and then from a network refresh on request.
 * onCreateView builds the list and wires the buttons; onActivityCreated runs next and fills the
 * list from the cache, so mRecyclerView already exists when initData attaches an adapter.
 * refreshData fetches a new list for the current channel, rebuilds the rows on the main thread and
 * pushes the result under "PotentialUserView". Its subscriptions sit in mDisposables, which
 * onDestroy clears along with the CoreManager client registration made in onCreate.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreClient
import app.core.CoreManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.square.SlideItemAnimator
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.lorranex.common.proto.YypRecommend
import com.yy.pushsvc.R
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.im.IMineMessageClient
import com.garvato.business.im.MyMessageInfo
import com.garvato.business.user.valueuser.ITelriTorCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class PotentialUserDialog : DialogFragment() {

    var mRecyclerView: RecyclerView? = null
    var mAdapter: RVBaseAdapter? = null
    /**
     * Backing list passed to each new adapter; initData clears and refills this same instance on
     * every load.
     */
    var items = arrayListOf<RVBaseItem<*>>()
    /**
     * Holds refresh subscriptions; clearing it in onDestroy disposes them so a late response
     * cannot rebuild the list of a destroyed dialog.
     */
    private val mDisposables = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //设置进入退出动画
        dialog?.window?.setWindowAnimations(R.style.potential_user_dialog_anim)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.color.transparent))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Called here because onCreateView has already run, so mRecyclerView is set before
        // initData assigns the adapter.
        initCacheData()
    }

    private fun initCacheData() {
        val recommendUsers = CoreManager.getCore(ITelriTorCore::class.java).getLastRecommendUsers()
        // If the core has no cached list, no adapter is attached until a refresh succeeds.
        if (recommendUsers != null) {
            initData(recommendUsers.toList())
        }
    }

    /**
     * Clears items, wraps each user in a row whose click dismisses the dialog, and attaches a
     * fresh adapter; a null list yields an empty adapter. For example, three users give three
     * rows.
     */
    private fun initData(recommendUsers: List<YypRecommend.RecommendValuableUser>?) {
        items.clear()
        recommendUsers?.apply {
            for (it in this) {
                items.add(PotenTialUserDialogItem(context!!, 1, it,
                        object : PotenTialUserDialogItem.ItemClickListener {
                            override fun itemClick() {
                                dismiss()
                            }

                        }
                ))
            }
        }
        // A new adapter is built on every load instead of notifying the previous one.
        mAdapter = RVBaseAdapter(items, activity)
        mRecyclerView!!.adapter = mAdapter
    }

    companion object {
        fun newInstance(): PotentialUserDialog {
            return PotentialUserDialog()
        }
        const val TAG = "RecentChannelGuideFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for core callbacks such as onQueryAllMineMessageList; undone in onDestroy.
        CoreManager.addClient(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A touch outside the window or the back key dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        if (dialog.window != null) {
            dialog.window!!.setWindowAnimations(R.style.potential_user_dialog_anim)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the window layout set in onCreateDialog makes it full width
        // and as tall as its content.
        val view = View.inflate(context, R.layout.dialog_potential_user, null)
        view.setOnClickListener { dismiss() }
        mRecyclerView = view.findViewById<RecyclerView>(R.id.rv_potential_user)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = OrientationHelper.VERTICAL
        mRecyclerView!!.layoutManager = linearLayoutManager
        mRecyclerView!!.setHasFixedSize(true)
        mRecyclerView!!.itemAnimator = SlideItemAnimator()
        view.findViewById<LinearLayout>(R.id.ll_button_cancel).setOnClickListener { dismiss() }
        view.findViewById<LinearLayout>(R.id.ll_button_help).setOnClickListener {
            var context = context
            if (context != null) {
                val activity = AppHelperUtils.findActivity(context)
                if (activity is BaseActivity) {
                    // The help text comes from the system config core; the first and third
                    // arguments are passed as empty strings.
                    activity.getDialogManager()?.showPotentialUserHelp("", CoreManager.getCore(ISystemConfigCore::class.java).getPotentialUserHelp(), "")
                }
            }
        }

        view.findViewById<LinearLayout>(R.id.ll_button_refresh).setOnClickListener {
            refreshData()
        }
        // An empty listener consumes taps on the title so they do not fall through to the root
        // listener that dismisses.
        view.findViewById<TextView>(R.id.tv_title).setOnClickListener { }
        // Returns false so touches reach the root's click listener, which dismisses the dialog
        view.setOnTouchListener { _, _ -> false }
        return view
    }


    internal fun refreshData() {
        // When there is no network, the check shows a toast and no request is made.
        if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
            return
        }

        val channelInfo = CoreManager.getSydeDexCore().currentChannelInfo
        // With no current channel, nothing is requested and the list stays as it is.
        if (channelInfo != null) {
            val disposable = CoreManager.getCore(ITelriTorCore::class.java)
                    .getRecommendTelriTorList(CoreManager.getAuthCore().userId, channelInfo.topSid, channelInfo.subSid)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            Consumer<List<YypRecommend.RecommendValuableUser>> {
                                // observeOn(mainThread) above makes this view update run on the UI
                                // thread.
                                initData(it)
                                RxUtils.instance().push("PotentialUserView", it)
                            },

                            RxUtils.errorConsumer("getRecommendTelriTorList"))
            // The core call can yield null, so only a real subscription is tracked.
            disposable?.let { mDisposables.add(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.clear()
        CoreManager.removeClient(this)
    }

    @CoreClient(coreClientClass = IMineMessageClient::class)
    fun onQueryAllMineMessageList(result: Int, value: List<MyMessageInfo>?) {
        // Only result 0 with a list triggers a redraw, posted to the RecyclerView's queue so it
        // runs after the current layout pass.
        if (result == 0 && value != null) {
            mRecyclerView?.post {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override
    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true through reflection,
     * then adds the fragment with commitAllowingStateLoss, so showing after the state is saved
     * does not throw IllegalStateException.
     */
    fun show(manager: FragmentManager, tag: String?) {
        val fieldDismissed = PotentialUserDialog::class.java.superclass.getDeclaredField("mDismissed")
        if (fieldDismissed != null) {
            fieldDismissed.setAccessible(true)
            fieldDismissed.set(this, false)
        }
        val fieldShown = PotentialUserDialog::class.java.superclass.getDeclaredField("mShownByMe")
        if (fieldShown != null) {
            fieldShown.setAccessible(true)
            fieldShown.set(this, true)
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
