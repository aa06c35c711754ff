/*
 * This is a horizontal strip that lists the user's own channels. On attach it registers with
 * CoreManager and asks IProtocol for the current user's channels. The getOwChannels callback turns
 * a non-empty result into ChannelItem rows in an RVBaseAdapter. It shows the strip when it has
 * rows and hides it otherwise, then pushes the same list as sticky events keyed to two other
 * channel views. Tapping any part of a row opens that channel, reports the join source, and sends
 * a dialog-close event.
 */
package com.yy.mobile.ui.home.square

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreClient
import app.core.CoreManager
import com.yy.mobile.image.ImageManager
import com.yy.mobile.image.RoundCornerImageView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.R
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.api.MobileGameInfo
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.strategy.IProtocol

class MyOwnerChannelView : LinearLayout {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mRoot: View

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Inflating with this as the root puts the layout inside the LinearLayout. The recycler is
     * then set up with a fixed size and SlideItemAnimator before any data arrives.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.layout_my_owner_channel, this)
        mRecyclerView = mRoot.findViewById(R.id.recycler_view_my_ow_channel)
        val layoutManager = FixLinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.itemAnimator = SlideItemAnimator()
    }

    /**
     * Registration comes before the query, so this view is already a client when the channel
     * result comes back. It re-queries on every attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CoreManager.addClient(this)
        queryMyOWChannel()
    }

    /**
     * After this removal, callbacks that arrive while detached no longer reach this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CoreManager.removeClient(this)
    }

    /**
     * A null list changes nothing, neither the visibility nor the adapter. Otherwise a new adapter
     * replaces the old one each time.
     */
    private fun initData(channelList: List<MobileGameInfo>?) {
        val itemList: MutableList<RVBaseItem<*>> = ArrayList()
        channelList?.let {
            var info: MobileGameInfo
            for (index in it.indices) {
                info = it[index]
                // Null entries are skipped. For a list [a, null, b] this gives two items.
                info?.let { gameInfo ->
                    itemList.add(ChannelItem(context, 0, gameInfo))
                }
            }

            // The strip is hidden when every entry was null.
            visibility = if (itemList.size > 0) View.VISIBLE else View.GONE

            mRecyclerView.adapter = RVBaseAdapter(itemList, context)
        }
    }

    /**
     * The query is keyed by the auth core's user id. Its result is handled through the
     * ISydeDexClient methods below.
     */
    private fun queryMyOWChannel() {
        val iProtocolCore = CoreManager.getCore(IProtocol::class.java)
        val loginCore = CoreManager.getAuthCore()
        iProtocolCore.queryMyOWChannel(loginCore.getUserId())
    }

    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun getOwChannels(channelList: List<MobileGameInfo>) {
        MLog.info(TAG, "getOwChannels suc " + channelList?.size)
        if (FP.empty(channelList)) {
            return
        }
        initData(channelList)
        // Each sticky push uses the simple name of a receiving view class as its key, so that
        // class can get the list even if it subscribes later.
        RxUtils.instance().pushStick(MyCollectionChannelView::class.java.simpleName, channelList)
        RxUtils.instance().pushStick(MyChannelView::class.java.simpleName, channelList)
    }

    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun getOwChannelError() {
        MLog.info("devlog", "getOwChannelError")
    }

    /**
     * This is one recycler row bound to a single MobileGameInfo. The two-argument constructor
     * leaves mItem null, and then binding does nothing.
     */
    class ChannelItem(context: Context, viewType: Int) : RVBaseItem<ChannelItem.ViewHolder>(context, viewType) {
        var mItem: MobileGameInfo? = null

        constructor(context: Context, viewType: Int, item: MobileGameInfo) : this(context, viewType) {
            mItem = item
        }

        override fun onBindViewHolder(viewHolder: ViewHolder) {
            mItem?.run {

                viewHolder.tvContent.text = channelName
                // channelId, not a game name, goes into tvGameName.
                viewHolder.tvGameName.text = channelId
                viewHolder.tvLevelText.text = "${onlineNum}人在线"
                ImageManager.instance().loadImage(context, channelLogo,
                        viewHolder.userHeadView, R.drawable.mine_head_icon, R.drawable.mine_head_icon)
                // One shared listener covers the avatar and all three text views. It navigates by
                // topSid, reports ENUM_27 as the join source, and pushes K_CLOSE_DIALOG.
                val listener = View.OnClickListener {

                    NavigationUtils.toSydeDexChannel(context, topSid)
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_27, topSid)
                    RxUtils.instance().push("K_CLOSE_DIALOG", true)
                }
                viewHolder.userHeadView.setOnClickListener(listener);
                viewHolder.tvContent?.setOnClickListener(listener);
                viewHolder.tvGameName?.setOnClickListener(listener);
                viewHolder.tvLevelText?.setOnClickListener(listener);


            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
            // This throws if getInflate returns null.
            val inflater = getInflate()!!
            val view = inflater.inflate(R.layout.layout_my_channel_item, viewGroup, false)!!
            return ViewHolder(view)
        }

        /**
         * The views are looked up once per holder and then reused for each bind.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val userHeadView: RoundCornerImageView
            val tvContent: TextView
            val tvGameName: TextView
            val tvLevelText: TextView

            init {
                userHeadView = itemView.findViewById(R.id.ornament_container)
                tvContent = itemView.findViewById(R.id.tv_content)
                tvGameName = itemView.findViewById(R.id.tv_game_name)
                tvLevelText = itemView.findViewById(R.id.tv_level_text)
            }
        }
    }

    companion object {
        const val TAG = "MyOwnerChannelView"
    }
}
