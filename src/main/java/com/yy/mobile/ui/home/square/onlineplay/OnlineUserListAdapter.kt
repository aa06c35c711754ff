/*
 * Binds a multi-type list of online users into cards. Each card shows a nickname, avatar, an
 * age·constellation badge, a description line, and either an in-channel animation or a time label,
 * plus an image grid or voice clip depending on the item type. addData and setNewData switch
 * load-more on only when a page of exactly 16 items arrives. convert fills the shared views first,
 * then the per-type content, using the nested ImageAdapter and the lazily computed mWith cell size
 * for images. Detaching a row stops its SVGA animation and attaching restarts it, while clicks
 * either enter the user's channel or open their profile and report statistics.
 */
package com.yy.mobile.ui.home.square.onlineplay

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.framework.R
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.lm.safeCleanGlide
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.home.moment.widgets.MomentImageView
import com.yy.mobile.ui.home.square.item.OnlineUserItem
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.birthDayCovert
import com.yy.mobile.ui.utils.ext.overrideCropOssPicSize
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.onlineuser.bean.OnlineUserInfo
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.view.facehelper.FaceHelper
import app.auth.LoginManager
import app.channel.broadcast.EnterChannelExtend
import app.core.CoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import tv.athena.util.common.SizeUtils
import com.yy.mobile.GarvaToApp
import com.yy.mobile.util.ResolutionUtils

class OnlineUserListAdapter(data: List<OnlineUserItem>) :
    BaseMultiItemQuickAdapter<OnlineUserItem, OnlineUserListAdapter.BaseViewHolderEx>(data) {

    companion object {
        const val TAG = "OnlineUserListAdapter"
        /**
         * TYPE_NO_DATA is registered with a layout in init, but convert returns before touching
         * it, so that row shows its layout exactly as inflated.
         */
        const val TYPE_NO_DATA = -1
        const val TYPE_ITEM_TEXT = 0
        const val TYPE_ITEM_IMAGE = 3
        const val TYPE_ITEM_AUDIO = 4

        /**
         * Asset path handed to the SVGAImageView extension in startPlaySVGA for the in-channel
         * background.
         */
        const val PLAY_CHANNEL_ONLINE_SVGA = "svga/online_user_in_channel_bg.svga"

        /**
         * When a full page has arrived, the next page is requested once this many items remain
         * before the end of the list.
         */
        const val PRELOAD_NUM = 2

        /**
         * Spacing passed to GridSpacingItemDecoration between image columns, computed once for all
         * adapters.
         */
        val defaultSpanWith = R.dimen.dp_3.toPx()
    }

    /**
     * Inner so that it can read the outer adapter's mWith and crossFactory; every cell is a square
     * of side mWith.
     */
    inner class ImageAdapter : BaseQuickAdapter<OnlineUserInfo.PicInfo, BaseViewHolderEx1>(R.layout.item_online_user_image) {

        override fun convert(holder: BaseViewHolderEx1, item: OnlineUserInfo.PicInfo?) {
            if (null == item) {
                return
            }

            val ivImage = holder.getView<ImageView>(R.id.image)
            // The view is resized to mWith before loading, and the URL asks for a crop of the same
            // size, so the decoded bitmap matches the cell; a null picUrl loads an empty string.
            ivImage?.layoutParams?.let {
                it.width = mWith
                it.height = mWith
            }
            val picUrl = item.picUrl?.overrideCropOssPicSize(mWith, mWith) ?: ""

            MLog.debug(TAG, "loadUrl:%s", picUrl)

            // RGB_565 uses two bytes per pixel instead of four, at the cost of alpha; corners are
            // rounded by MomentImageView.imageCorner and new bitmaps cross-fade over the
            // placeholder colour.
            Glide.with(ivImage.context)
                .asBitmap()
                .load(picUrl)
                .placeholder(
                    ContextCompat.getDrawable(
                        ivImage.context,
                        R.color.ic_player_imge_loading
                    )
                )
                .format(DecodeFormat.PREFER_RGB_565)
                .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                .apply(RequestOptions().transforms(RoundedCorners(MomentImageView.imageCorner)))
                .into(ivImage)

        }
    }

    /**
     * Built on first use and shared by every ImageAdapter created from this adapter.
     */
    private val crossFactory by lazy {
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }

    /**
     * Each item type is mapped to its own layout, which convert later fills by
     * holder.itemViewType.
     */
    init {
        addItemType(TYPE_NO_DATA, R.layout.item_online_nodata)
        addItemType(TYPE_ITEM_TEXT, R.layout.item_online_user_default)
        addItemType(TYPE_ITEM_IMAGE, R.layout.item_online_user_image_layout)
        addItemType(TYPE_ITEM_AUDIO, R.layout.item_online_user_audio)
    }

    /**
     * recycle hands both the grid image and the avatar view to safeCleanGlide.
     */
    inner class BaseViewHolderEx(view: View) : BaseViewHolder(view), IRecyclerHolder {

        override fun recycle() {
            getView<ImageView>(R.id.image).safeCleanGlide()
            getView<ImageView>(R.id.iv_user_avatar).safeCleanGlide()
        }
    }

    /**
     * Holder for ImageAdapter cells; the recycler listener set on rv_images calls its recycle when
     * a cell is recycled.
     */
    class BaseViewHolderEx1(view: View) : BaseViewHolder(view), IRecyclerHolder {

        override fun recycle() {
            getView<ImageView>(R.id.image).safeCleanGlide()
            getView<ImageView>(R.id.iv_user_avatar).safeCleanGlide()
        }
    }

    /**
     * A page of exactly 16 keeps load-more on with PRELOAD_NUM preloading; any other size, e.g.
     * 10, turns it off and calls loadMoreEnd(true). A final page of exactly 16 therefore triggers
     * one more request, which then returns fewer items.
     */
    override fun addData(newData: Collection<OnlineUserItem>) {
        super.addData(newData)
        if (newData.size == 16) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    /**
     * Same page rule as addData, with a null list treated like a short page that ends loading.
     */
    override fun setNewData(newData: MutableList<OnlineUserItem>?) {
        super.setNewData(newData)
        if (newData != null && newData.size == 16) {
            setEnableLoadMore(true)
            setPreLoadNumber(PRELOAD_NUM)
        } else {
            setEnableLoadMore(false)
            setPreLoadNumber(0)
            loadMoreEnd(true)
        }
    }

    /**
     * Only the three content types are bound; TYPE_NO_DATA, any other type, a null item or a null
     * data field returns with the views untouched.
     */
    override fun convert(holder: BaseViewHolderEx, item: OnlineUserItem?) {
        when (holder.itemViewType) {
            TYPE_ITEM_TEXT,
            TYPE_ITEM_IMAGE,
            TYPE_ITEM_AUDIO,
            -> {
            }
            else -> return
        }

        if (null == item) {
            return
        }

        val data = item.data ?: return

        holder.setText(R.id.tv_nick, data.nickName.orEmpty())
        FaceHelper.loadFace(
            data.headUrl.orEmpty(),
            0,
            FaceHelper.FaceType.FriendFace,
            holder.getView(R.id.iv_user_avatar)
        )
        // The badge first shows the raw fields; the tag records which data object the label was
        // last bound to, for the async check below.
        holder.setText(R.id.tv_user_age_constellation, "${data.age}·${data.constellation}")
        holder.getView<TextView>(R.id.tv_user_age_constellation)
            .setTag(R.id.tv_user_age_constellation, data)
        // Age and constellation are derived from the birthday only when either is missing
        // (negative age or empty constellation) and a birthday string exists; the result is only
        // shown, never written back, so it is recomputed on every bind.
        if ((data.age < 0 || TextUtils.isEmpty(data.constellation))
            && !TextUtils.isEmpty(data.birthday)
        ) {
            val birthday = data.birthday
            val birthDayDate: Date? = birthday?.birthDayCovert()
            birthDayDate?.also {
                // Runs on the default dispatcher in GlobalScope, so it is not tied to the view or
                // screen lifecycle.
                GlobalScope.launch {
                    val age = TimeUtils.getAgeByBirth(it)
                    val constellation =
                        TimeUtils.getAstro(SimpleDateFormat("yyyy-MM-dd").format(it))
                    MLog.debug(TAG, "age or constellation isEmpty calc %s-%s", age, constellation)
                    withContext(Dispatchers.Main) {
                        val label = holder.getView<TextView>(R.id.tv_user_age_constellation)
                        // Holders are reused while scrolling; if this label has since been bound
                        // to a different data object the tag no longer matches, and the stale
                        // result is dropped.
                        if (label.getTag(R.id.tv_user_age_constellation) === data) {
                            holder.setText(R.id.tv_user_age_constellation, "${age}·${constellation}")
                        }
                    }
                }
            }
        }

        // A non-empty tagDesc wins over the user's sign.
        if (!TextUtils.isEmpty(data.tagDesc)) {
            holder.setText(R.id.tv_user_info, data.tagDesc.orEmpty())
        } else {
            holder.setText(R.id.tv_user_info, data.sign.orEmpty())
        }

        // The user counts as playing only when both channel ids are positive; this decides the
        // animation, labels, click target and statistics codes.
        val isPlaying = data.topSid > 0 && data.subSid > 0

        holder.setVisible(R.id.iv_user_in_channel_bg, isPlaying)
        holder.setVisible(R.id.tv_user_type, isPlaying)
        holder.setVisible(R.id.tv_user_type_float, isPlaying)
        holder.setVisible(R.id.tv_time, !isPlaying)
        if (isPlaying) {
            startPlaySVGA(holder)
        } else {
            stopPlaySVGA(holder)
        }
        // When not playing, the time label shows a fixed text and the floating type label stays
        // hidden.
        if (!isPlaying) {
            holder.setText(R.id.tv_time, "刚刚")
            holder.setVisible(R.id.tv_time, true)
            holder.setVisible(R.id.tv_user_type_float, false)
        }


        // Only gender 1 picks the male icon and background; every other value uses the female
        // ones.
        val isMale = data.gender == 1
        //性别icon
        val resId = if (isMale) R.mipmap.icon_male_shape else R.mipmap.female_ic
        holder.getView<TextView>(R.id.tv_user_age_constellation).setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        val resId1 = if (isMale) R.drawable.shape_user_age_male_bg else R.drawable.shape_user_age_famale_bg
        holder.setBackgroundRes(R.id.tv_user_age_constellation, resId1)



        // One listener is shared by the nickname, avatar, animation, both type labels and the
        // whole row, so all of them act the same.
        val onClickListener = View.OnClickListener {
            val context = holder.getView<TextView>(R.id.tv_nick).context
            if (isPlaying) {
                // A null uid becomes 0; the uid and source extras are only attached when the
                // target is a real user other than the logged-in one, otherwise
                // EnterChannelExtend.EMPTY is passed.
                val uid = data.uid?.toLong() ?: 0L
                val enterChannelExtend =
                    if (uid != 0L && uid != LoginManager.instance.userId) {
                        val topSid = data.topSid
                        val subSid = data.subSid
                        EnterChannelExtend(
                            topSid,
                            subSid,
                            mapOf(
                                "uid" to uid,
                                "from" to EnterChannelFrom.ONLINE_USER_LIST.ordinal
                            )
                        )
                    } else {
                        EnterChannelExtend.EMPTY
                    }
                NavigationUtils.toSydeDexChannel(
                    context,
                    data.topSid,
                    data.subSid,
                    enterChannelExtend
                )
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelFrom(
                    WellatoStaticEnum.JoinChannelFromType.ENUM_30,
                    data.topSid,
                    data.subSid
                )
            } else {
                val uid = MathUtils.parseLong(data.uid)
                NavigationUtils.toUserInfo(
                    context, uid, 12
                )
            }

            // Statistics codes: "1" for a channel entry and "2" for a profile open, with the
            // detail id 1, 2 or 3 following the item type.
            val mainTabItem =
                if (isPlaying) "1" else "2"
            val mainTabDetailId =
                when (holder.itemViewType) {
                    TYPE_ITEM_TEXT -> "1"
                    TYPE_ITEM_IMAGE -> "2"
                    TYPE_ITEM_AUDIO -> "3"
                    else -> "1"
                }

            // A null uid is reported as the text "null".
            val sourceId = data.uid.toString()
            val relateTabId = data.topSid.toString()
            val expandJson = data.subSid.toString()

            CoreManager.getWellatoStatisticCore().reportEvent0108_0009(
                mainTabItem,
                mainTabDetailId,
                sourceId,
                relateTabId,
                expandJson
            )
        }
        holder.getView<View>(R.id.tv_nick).setOnClickListener(onClickListener)
        holder.getView<View>(R.id.iv_user_avatar).setOnClickListener(onClickListener)
        holder.getView<View>(R.id.iv_user_in_channel_bg).setOnClickListener(onClickListener)
        holder.getView<View>(R.id.tv_user_type).setOnClickListener(onClickListener)
        holder.getView<View>(R.id.tv_user_type_float).setOnClickListener(onClickListener)
        holder.itemView.setOnClickListener(onClickListener)

        //image/audio
        when (holder.itemViewType) {
            TYPE_ITEM_TEXT -> {
            }
            TYPE_ITEM_IMAGE -> {
                // At most three images are shown, one grid column each. A null or empty picInfos
                // clears the image grid and returns here.
                val images = data.picInfos?.take(3).orEmpty()
                val rvImages = holder.getView<RecyclerView>(R.id.rv_images)
                if (images.isEmpty()) {
                    rvImages.adapter = null
                    return
                }
                val numColumns = images.size
                // Each grid cell that is recycled gets its images cleared through IRecyclerHolder,
                // which BaseViewHolderEx1 implements.
                rvImages.setRecyclerListener { holder ->
                    (holder as? IRecyclerHolder)?.recycle()
                }
                // Columns equal the number of images, 1 to 3, while each cell keeps the fixed
                // mWith size.
                rvImages.layoutManager =
                    GridLayoutManager(rvImages.context, numColumns)
                // A fresh ImageAdapter is created on every bind, so each one holds only the
                // current item's images and click handler.
                val currAdapter = ImageAdapter()
                currAdapter.setNewData(images)

                currAdapter.setOnItemClickListener { adapter, _, position ->
                    if (adapter.getItem(position) is OnlineUserInfo.PicInfo) {
                        // position indexes the same list that was handed to setNewData, so it
                        // lines up with the adapter's items; a missing dynamicId is sent as "0".
                        val picInfo = images[position]
                        val dynamicId = picInfo?.dynamicId ?: "0"
                        val uid = data.uid
                        ARouter.getInstance().build("/GVJump/Jump/moment/details")
                            .withString("uid", uid)
                            .withString("dynamicId", dynamicId)
                            .navigation()
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0006(
                            "5",
                            "",
                            uid.toString(),
                            dynamicId
                        )
                    }
                }

                rvImages.adapter = currAdapter
                // Removing old decorations first stops spacing from stacking up each time a reused
                // holder is bound again.
                while (rvImages.itemDecorationCount > 0) {
                    rvImages.removeItemDecorationAt(0)
                }
                rvImages.addItemDecoration(
                    TeamTagAdapter.GridSpacingItemDecoration(numColumns, defaultSpanWith, false)
                )
            }
            TYPE_ITEM_AUDIO -> {
                // Only the first audio entry is used; with none, an empty URL and a duration of 0
                // are passed.
                val view = holder.getView<MomentAudioView>(R.id.mav_voice)
                val isMale = data.gender == 1
                view.setAudioViewStyle(isMale)
                view.setVoiceUrl(
                    data.audioInfos?.firstOrNull()?.audioUrl.orEmpty(),
                    data.id,
                    data.audioInfos?.firstOrNull()?.duration ?: 0,
                    MathUtils.parseLong(data.uid)
                )
            }
        }
    }

    /**
     * Stops the animation when the row leaves the screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolderEx) {
        super.onViewDetachedFromWindow(holder)
        stopPlaySVGA(holder)
    }

    /**
     * Restarts it when the row returns, subject to the visibility check in startPlaySVGA.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolderEx) {
        super.onViewAttachedToWindow(holder)
        startPlaySVGA(holder)
    }

    /**
     * Computed once on first use as one third of the screen width minus SizeUtils.dp2px(103F). For
     * example, a width of 1080 and a subtracted value of 309 give 257.
     */
    val mWith by lazy {
        (ResolutionUtils.getScreenWidth(
                GarvaToApp.gContext
        ) - SizeUtils.dp2px(103F)) / 3
    }

    /**
     * Plays only when the view is visible, which convert sets from isPlaying; loops of 0 makes
     * SVGAImageView repeat without end.
     */
    private fun startPlaySVGA(holder: BaseViewHolderEx) {
        holder.getView<SVGAImageView>(R.id.iv_user_in_channel_bg)?.takeIf { it.isVisible }
                ?.also {
                    it.loops = 0
                    it.startPlaySVGA(PLAY_CHANNEL_ONLINE_SVGA)
                }
    }

    /**
     * Stops regardless of visibility, so a row that switched to not playing has its animation
     * halted.
     */
    private fun stopPlaySVGA(holder: BaseViewHolderEx) {
        holder.getView<SVGAImageView>(R.id.iv_user_in_channel_bg)?.also {
            it.stopAnimation()
        }
    }

}
