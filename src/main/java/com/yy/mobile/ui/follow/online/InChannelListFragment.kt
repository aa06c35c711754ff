/*
 * Shows a pull-to-refresh list of users and the channel each one is in, fed by an
 * InChannelViewModel built with the logged-in user id. The fragment asks the view model for a
 * first page in onCreate and on pull refresh, and for further pages on load more; both requests
 * are skipped with a toast when there is no network. Observers on the view model either replace
 * the adapter's rows or append to them, then stop the refresh spinners and set load more from the
 * result's hasMore. The nested adapter binds each UserInChannelInfo into an InChannelVH and
 * forwards taps to an InChannelListItemClickListener, which the fragment implements to navigate
 * and report statistics.
 */
package com.yy.mobile.ui.follow.online

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.duowan.sydedex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.framework.R as IR
import com.yy.mobile.lifecycle.InChannelViewModel
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.ornament.IAvatarOrnamentCore
import com.garvato.common.view.facehelper.FaceHelper
import app.core.CoreManager
import kotlinx.android.synthetic.main.fragment_inchannel_list.*
import kotlinx.android.synthetic.main.fragment_inchannel_list.view.*

class InChannelListFragment : Fragment() {

    val TAG = "InChannelListFragment"

    // One adapter instance lives as long as the fragment, so its rows outlast a re-created view,
    // while the click listener is reassigned on each onViewCreated.
    private val mInChannelAdapter = InChannelAdapter()
    // The user id is read once, when the fragment is constructed, and passed to the view model.
    private val inChannelViewMode = InChannelViewModel(CoreManager.getAuthCore().userId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested before any view exists; its result is handled by the
        // observer registered in onViewCreated.
        inChannelViewMode.requestData(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inchannel_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.rv) {
            layoutManager = FixLinearLayoutManager(this@InChannelListFragment.context, RecyclerView.VERTICAL, false)
            adapter = mInChannelAdapter
        }

        sl_refresh.setOnRefreshListener {
            MLog.info(TAG, "pull refresh")
            // Without network the request is skipped, and both finish calls stop the spinner so
            // the layout does not stay in its loading state.
            if (!NetworkUtils.isNetworkAvailable(BasicConfig.getInstance().appContext)) {
                Toast.makeText(activity, R.string.str_network_not_capable, android.widget.Toast.LENGTH_SHORT).show()
                sl_refresh.finishLoadMore()
                sl_refresh.finishRefresh()
                return@setOnRefreshListener
            }
            inChannelViewMode.requestData(false)
        }

        // Load more stays off until a result reports hasMore.
        sl_refresh.setEnableLoadMore(false)
        sl_refresh.setOnLoadMoreListener {
            MLog.info(TAG, "refresh load more")
            if (!NetworkUtils.isNetworkAvailable(BasicConfig.getInstance().appContext)) {
                Toast.makeText(activity, R.string.str_network_not_capable, android.widget.Toast.LENGTH_SHORT).show()
                sl_refresh.finishLoadMore()
                sl_refresh.finishRefresh()
                return@setOnLoadMoreListener
            }
            // The true flag comes back as loadMore on the result, which decides below whether rows
            // are appended or replaced.
            inChannelViewMode.requestData(true)
        }

        inChannelViewMode.apply {
            getInChannelUsers.observe(this@InChannelListFragment) {
                // A non-load-more result replaces all rows, while a load-more result is appended,
                // and an empty load-more page adds nothing.
                if (!it.loadMore) {
                    mInChannelAdapter.clean()
                    mInChannelAdapter.setData(it.data)
                } else {
                    if (FP.size(it.data) > 0) {
                        mInChannelAdapter.appendData(it.data)
                    }
                }
                sl_refresh.finishLoadMore()
                sl_refresh.finishRefresh()
                // Each result's hasMore decides whether the next pull can load more, so the last
                // page turns load more off.
                sl_refresh.setEnableLoadMore(it.hasMore)
                MLog.info(TAG, "data_back:$it")
            }

            getInChannelUsersFailed.observe(this@InChannelListFragment) {
                // Only failure value 1 is acted on: with no rows the status layout shows its empty
                // state, otherwise the existing rows stay, a toast is shown and the spinners are
                // finished.
                if (it == 1) {
                    if (FP.size(mInChannelAdapter.items) == 0) {
                        status_layout.showEmpty()
                    } else {
                        MLog.error(TAG, "错误了")
                        Toast.makeText(activity, R.string.str_network_not_capable, android.widget.Toast.LENGTH_SHORT).show()
                        sl_refresh.finishLoadMore()
                        sl_refresh.finishRefresh()
                    }
                }
            }
        }

        // The listener is assigned after the adapter is attached, and populateItem reads it on
        // every bind.
        mInChannelAdapter.mItemClickListener = object : InChannelListItemClickListener {
            override fun onClickToChannel(topSid: Long, subSid: Long) {
                MLog.info(TAG, "onClickToChannel topSid:%s  subSid:%s", topSid, subSid)
                // Navigation comes first, then two statistic reports: the follow ticket, and the
                // join source with the same channel ids.
                NavigationUtils.toSydeDexChannel(activity, topSid, subSid)
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportFollowTicket("follow_list")
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelFrom(JoinChannelFromType.ENUM_38, topSid, subSid)
            }

            override fun onClickItem(uid: Long) {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportImTabListClick("2")
                NavigationUtils.toUserInfo(activity, uid)
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportViewUserFromFollowList()
                CoreManager.getCore(IWellatoStatisticCore::class.java)?.openUserInfoFrom("9", uid.toString())
            }
        }
    }

    // Rows are kept in a mutable ArrayList, and setData copies the given list, so later changes to
    // the caller's list do not show up here.
    class InChannelAdapter : RecyclerView.Adapter<InChannelVH>() {
        var mItemClickListener: InChannelListItemClickListener? = null
        var items: ArrayList<UserInChannelInfo> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InChannelVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.following_in_channel_item, parent, false)
            return InChannelVH(view)
        }

        fun setData(list: List<UserInChannelInfo>) {
            items = ArrayList(list)
        }

        fun clean() {
            items.clear()
            notifyDataSetChanged()
        }

        /**
         * Example of the notified range: with 10 rows and 5 new, 5 rows are inserted from 10.
         */
        fun appendData(list: List<UserInChannelInfo>) {
            val size = items.size
            items.addAll(ArrayList(list))
            notifyItemRangeInserted(size, list.size)
        }

        override fun onBindViewHolder(holder: InChannelVH, position: Int) {
            val item = items[position]
            holder.populateItem(item)
        }

        private fun InChannelVH.populateItem(item: UserInChannelInfo) {
            FaceHelper.loadFaceWithPlaceholder(
                item.logo,
                StringUtils.safeParseInt(item.logoIndex),
                FaceHelper.FaceType.FriendFace,
                mIcon,
                IR.drawable.icon_default_portrait_online
            )

            // The channel line and jump button are hidden only when both channel id and name are
            // empty, and either one alone is enough to show them.
            if (FP.empty(item.channelId) && FP.empty(item.channelName)) {
                mChannel.visibility = View.GONE
                gotoChannel.visibility = View.GONE
            } else {
                // For example, id "123" and name "Music" give the prefix followed by "[123]
                // Music", and a missing id drops the bracketed part.
                val channel = StringBuilder().apply {
                    append("正在: ")
                    if (!FP.empty(item.channelId)) {
                        append("[")
                        append(item.channelId)
                        append("] ");
                    }
                    if (!FP.empty(item.channelName)) {
                        append(item.channelName)
                    }
                }.toString()

                val spannable = SpannableStringBuilder().apply {
                    append(channel)
                }
                // The prefix is four characters, so range 0..3 colours its first three with
                // #999999, and 3..end colours the trailing space and the channel text with
                // #ffc600.
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffc600")), 3, channel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mChannel.text = spannable
                mChannel.visibility = View.VISIBLE
                gotoChannel.visibility = View.VISIBLE
            }

            mName.text = item.nick

            // Listeners are set again on every bind, so a recycled holder calls back with the ids
            // of the item it now shows.
            mItemClickListener?.let { click ->
                gotoChannel.setOnClickListener {
                    click.onClickToChannel(item.topSid, item.subSid)
                }

                attentionItem.setOnClickListener {
                    click.onClickItem(item.uid)
                }
            }

            // A null cache entry or an empty url hides the ornament with INVISIBLE, which keeps
            // its space in the row, unlike the GONE channel line.
            val logoUrl = CoreManager.getCore(IAvatarOrnamentCore::class.java).getActiveOrnamentCache(item.uid)?.logoUrl
            if (FP.empty(logoUrl)) {
                mOrnamentView.visibility = View.INVISIBLE
            } else {
                mOrnamentView.visibility = View.VISIBLE
                mOrnamentView.setData(logoUrl)
            }

            // Only sex "1" selects the male icon, and any other value, null included, shows the
            // female icon.
            sexImg.setImageResource(if (TextUtils.equals(item.sex, "1")) R.mipmap.ic_user_gender_male else R.mipmap.ic_user_gender_female)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
