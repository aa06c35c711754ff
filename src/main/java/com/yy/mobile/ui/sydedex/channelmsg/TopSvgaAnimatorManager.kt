/*
 * Routes top-of-room broadcast animations into per-row queues, and shows each row in its own
 * vertical child LinearLayout inside one root LinearLayout. The constructor either creates that
 * root, filling the given parent and shifted down 44dp, or reuses the parent when it is already a
 * LinearLayout. In any other case the root stays null, and every add call does nothing. Each add
 * method first resolves the row view, then enqueues a task on that row's FullAnimatorQueue.
 */
package com.yy.mobile.ui.sydedex.channelmsg

import android.content.Context
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.sydedex.channelmsg.model.TopAdModel
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.MainBroadcastTask
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.OldTopAdTask
import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.SvgaAnimatorTask
import com.yy.mobile.util.ResolutionUtils
import com.yy.lorranex.common.proto.YypRoomPlay
import com.yy.lorranex.common.proto.YypSyRoomplay
import app.ixvovex.gift.IxvoVexProxy
import app.prop.FullAnimatorQueue

class TopSvgaAnimatorManager(container: ViewGroup?, private val needCreateSonContainer: Boolean = true) {
    /**
     * Queues keyed by row number; getAnimatorQueue creates them lazily, and they are never
     * removed.
     */
    private val queueMapping = SparseArray<FullAnimatorQueue>()
    private var container: LinearLayout? = null

    init {
        createLinearLayout(container)
    }

    private fun createLinearLayout(container: ViewGroup?) {
        container?.let {
            if (needCreateSonContainer) {
                val linearLayout = LinearLayout(container.context)
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                it.addView(linearLayout, -1, -1)
                // Offsets the whole stack 44dp below the parent's top edge.
                linearLayout.y = ResolutionUtils.dip2px(container.context, 44f).toFloat()
                this.container = linearLayout

            } else if (it is LinearLayout) {
                this.container = it
            }
        }
    }

    fun addMainBC(pb: YypRoomPlay.PbYypSyTopBC, clickListener: ((String) -> Unit)? = null) {
        getRowContainer(0)?.let {
            getAnimatorQueue(0).addTask(MainBroadcastTask(pb, it, clickListener))
        }
    }

    fun addOldTopAd(model: TopAdModel, callback: ChannelMsgViewModel.ChannelBCClickCallBack?) {
        fun invoke2(){
            getRowContainer(0)?.let {
                getAnimatorQueue(0).addTask(OldTopAdTask(model, it, callback))
            }
        }
        // mediaType 1 enqueues at once, and 2 waits until the svga has loaded; any other value is
        // dropped without showing anything.
        if (model.mediaType==1){
            invoke2()
        }else if (model.mediaType==2){
            // Love-wall ads warm Glide's cache with both user icons so they are ready when the
            // task draws.
            if (model.isLoveWall){
                Glide.with(BasicConfig.getInstance().appContext).load(model.sendUser.icon).preload()
                Glide.with(BasicConfig.getInstance().appContext).load(model.receiveUser.icon).preload()
            }
            val getSvga = model.svga
            IxvoVexProxy.loadSvga(getSvga, object : RequestListener<SVGAVideoEntity> {
                override fun onResourceReady(
                    resource: SVGAVideoEntity?,
                    model1: Any?,
                    target: Target<SVGAVideoEntity>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    invoke2()
                    // Returning false lets Glide carry on with its normal delivery of the
                    // resource.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<SVGAVideoEntity>?,
                    isFirstResource: Boolean
                ): Boolean {

                    // On a failed load the ad is never enqueued.
                    return false
                }

            })
        }
    }

    fun addTopSvga(pb: YypSyRoomplay.PbYypSvgaAnimationBC) {
        // The row comes from the message, so any int is accepted; a negative row sorts above row
        // 0.
        getRowContainer(pb.row)?.let {
            getAnimatorQueue(pb.row).addTask(SvgaAnimatorTask(pb, it, false))
        }
    }

    /**
     * Empties every queue but leaves the row views in place.
     */
    fun clean() {
        queueMapping.let {
            for (i in 0 until it.size()) {
                it.valueAt(i).clear()
            }
        }
    }
    fun cleanAllSvga(){
        // Also removes the row containers; getRowContainer recreates them on the next add.
        container?.removeAllViews()
    }
    private fun getAnimatorQueue(row: Int): FullAnimatorQueue {
        val queue = queueMapping.get(row)
        return queue ?: let {
            FullAnimatorQueue("TopSvgaAnimatorManager").apply {
                queueMapping.append(row, this)
            }
        }
    }
    /**
     * Keeps row containers sorted by their Int tag. For example, with rows 0 and 2 present and row
     * 1 requested, index 0 neither matches nor is greater, and index 1 has tag 2 > 1, so a new row
     * is inserted at index 1. Children without an Int tag are skipped.
     */
    private fun getRowContainer(row: Int): ViewGroup? {
        container?.let {
            val childCount = it.childCount
            for (i in 0 until childCount) {
                val childAt = it.getChildAt(i)
                if (childAt.tag is Int) {//已经是行容器
                    if (row < childAt.tag as Int) {//插入行容器
                        return createRowContainer(row, it.context).apply {
                            it.addView(this, i, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        }
                    }
                }
                if (childAt.tag == row && childAt is ViewGroup) {
                    return childAt
                }
            }
            val create = createRowContainer(row, it.context)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; this runs when the row is larger than
            // every existing tag.
            it.addView(create, -1, -2)
            return create
        }
        return null
    }

    private fun createRowContainer(row: Int, context: Context): ViewGroup {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            // The tag holds the row number that getRowContainer sorts and matches on.
            tag = row
        }
    }
}
