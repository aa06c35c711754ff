/*
 * Shows up to four pictures of a moment as a grid that does not scroll. setData keeps four URLs at
 * most, picks a column count from that number, installs a GridLayoutManager and a spacing
 * decoration, and gives a fresh ImageAdapter a fixed cell width. A single picture loads through
 * MomentImageViewTarget, which resizes its view to the bitmap's shape. Two to four pictures are
 * drawn as equal center-cropped squares. The cross-fade factory is built on the first bind and
 * kept on the view for later adapters, and the listener set in init runs each recycled holder's
 * recycle hook.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixvovex.gift.IxvoVexProxy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.lm.safeCleanGlide
import com.yy.mobile.ui.home.moment.IMomentItemClickListener
import com.yy.mobile.ui.utils.ext.overrideCropOssPicSize
import com.yy.mobile.ui.utils.ext.overrideOssPicSize
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic

class MomentImageView : RecyclerView {

    /**
     * Picture count after trimming to four. getColumns reads it, so setData must update it before
     * asking for columns or cell width.
     */
    private var mImageCount = 0
    private var mImageList: List<String>? = null

    var mItemClickListener: IMomentItemClickListener? = null
    private var mSpaceItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Pixels taken to the left of the pictures. getContentWith subtracts this from the screen
     * width, so it must be changed before setData to affect cell size.
     */
    var contentLeftMargin = R.dimen.dp_52.toPx()

    companion object {
        const val TAG = "MomentImageView"
        // Read once when the class loads, from the application context, so later screen-size
        // changes are not reflected.
        val screenWith = ResolutionUtils.getScreenWidth(GarvaToApp.gContext)
        val defaultSpanWith = R.dimen.dp_3.toPx()
        val minWith = R.dimen.dp_180.toPx()
        val minHeight = R.dimen.dp_50.toPx()
        val maxHeight = R.dimen.dp_320.toPx()
        // A single radius shared by every instance. Both load paths read it at bind time.
        var imageCorner = R.dimen.dp_4.toPx()
    }

    interface ItemClick {
        fun imageClick(imageUrl:String)
    }

    var itemClick: ItemClick? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Removes the previous spacing decoration first so repeated setData calls don't stack gaps. A
     * single column gets no decoration.
     */
    private fun drawSpanWith(colums: Int) {
        if (mSpaceItemDecoration != null) {
            removeItemDecoration(mSpaceItemDecoration!!)
        }
        if (colums > 1) {
            mSpaceItemDecoration = TeamTagAdapter.GridSpacingItemDecoration(colums, defaultSpanWith, false)
            addItemDecoration(mSpaceItemDecoration!!)
        }
    }

    /**
     * Maps picture count to columns: 1 gives 1, 2 and 4 give 2 (four pictures form a 2×2 grid), 3
     * gives 3. Zero or any other count falls back to 1.
     */
    private fun getColumns(): Int {
        return when (mImageCount) {
            1 -> 1
            2, 4 -> 2
            3 -> 3
            else -> 1
        }
    }

    private fun getContentWith(): Int {
        return screenWith - contentLeftMargin - R.dimen.dp_12.toPx()
    }

    /**
     * Cell width is the content width minus the gaps between columns, split evenly. For example,
     * with 300 px of content, three columns and 3 px gaps: (300 − 2·3) / 3 = 98.
     */
    private fun getImageWith(): Int {
        val contentWith = getContentWith()
        val columns = getColumns()
        // One image takes the full content width.
        if (columns == 1) {
            //一张图取最大
            return contentWith
        } else {
            val spanCount = when (columns) {
                2 -> 1
                3 -> 2
                4 -> 1
                else -> 0
            }
            return (contentWith - spanCount * defaultSpanWith) / columns
        }
    }

    private fun init() {
        isNestedScrollingEnabled = false

        // Lets holders that implement IRecyclerHolder release their image when this view recycles
        // them.
        setRecyclerListener { holder ->
            (holder as? IRecyclerHolder)?.recycle()
        }
    }

    /**
     * Only the first four pictures are kept. When item, its dynamic info or its picture list is
     * null, nothing changes and the previous adapter stays. An empty list still installs a
     * one-column grid with no items.
     */
    fun setData(item: SpfAsyncdynamic.DynamicShowInfo?, itemClickListener: IMomentItemClickListener?) {
        mItemClickListener = itemClickListener

        item?.dynamicInfo?.picInfosList?.take(4)?.let { list ->
            mImageCount = list.size
            mImageList = list.map { picInfo -> picInfo.picUrl }

            // The layout manager and decoration are replaced on every call, after mImageCount has
            // been updated.
            val columns = getColumns()
            layoutManager = GridLayoutManager(context, columns)
            drawSpanWith(columns)
            adapter = ImageAdapter(context, getImageWith(), mImageList)
        }
    }

    /**
     * Built lazily on the first bind and reused by every adapter this view creates.
     */
    var crossFactory: DrawableCrossFadeFactory? = null
    @Suppress("ClickableViewAccessibility")
    inner class ImageAdapter(private val mContext: Context, private var mWith: Int, images: List<String>?) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        /**
         * The adapter's own copy of the URLs, filled once in init.
         */
        private var imageList = ArrayList<String>()

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IRecyclerHolder {
            var image: ImageView

            init {
                image = itemView.findViewById(R.id.moment_image_view)
            }

            override fun recycle() {
                image.safeCleanGlide()
            }
        }

        init {
            imageList.clear()
            images?.let { imageList.addAll(images) }
            // A non-positive width, for example when the margins exceed the screen width, falls
            // back to minWith.
            if (mWith <= 0) {
                mWith = minWith
            }
        }

        override fun getItemCount(): Int {
            return imageList?.size ?: 0
        }

        override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
            imageList?.let { imageList ->
                val layoutParams = viewHolder.image.layoutParams
                if (crossFactory == null) {
                    crossFactory = DrawableCrossFadeFactory.Builder().run {
                        setCrossFadeEnabled(true)
                        build()
                    }
                }

                // Out-of-range positions bind nothing.
                if (position >= 0 && imageList.size > position) {
                    // 单张图取图片的原始宽高
                    if (imageList.size == 1) {
                        ///取最大宽高，得出的scale进行比例缩放
                        layoutParams.run {
                            // Reserves an mWith × maxHeight box with a placeholder colour until
                            // MomentImageViewTarget resizes the view to fit the bitmap.
                            width = mWith
                            height = maxHeight
                            viewHolder.image.layoutParams = layoutParams
                        }
                        viewHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.color.bg_image_place_holder))
                        //x86
                        val mH = if (CommonUtils.isCpuX86()) maxHeight / 2 else maxHeight
                        val mW = if (CommonUtils.isCpuX86()) mWith / 2 else mWith
                        MLog.debug(TAG, "overrideOssPicSize(mWith, mWith):${imageList[position].overrideCropOssPicSize(mH, mW)}")
                        Glide
                                .with(context)
                                .asBitmap()
                                .load(imageList[position].overrideOssPicSize(mH, mW))
                                .skipMemoryCache(IxvoVexProxy.skipLargeBitmapMemCacheMoment)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .transition(BitmapTransitionOptions.withCrossFade(crossFactory!!))
                                .apply(RequestOptions().transforms(RoundedCorners(imageCorner)))
                                .placeholder(ContextCompat.getDrawable(context, R.color.bg_image_place_holder))
                                .into(MomentImageViewTarget(viewHolder.image, mWith, minWith, minHeight, maxHeight))
                    } else { // 多张图为正常方框
                        // With several pictures every cell is the same square, and the bitmap is
                        // center-cropped to fill it.
                        val showWidth = mWith
                        MLog.debug(TAG, "overrideOssPicSize(mWith, mWith):${imageList[position].overrideCropOssPicSize(mWith, mWith)}")

                        //获取图片宽度，按照九宫格适配
                        layoutParams.run {
                            height = showWidth
                            width = showWidth
                            //x86
                            val w = if (CommonUtils.isCpuX86()) mWith / 2 else mWith
                            viewHolder.image.layoutParams = layoutParams
                            // override fixes the decode size to the requested square, which is
                            // halved on x86 like the URL size.
                            Glide
                                    .with(context)
                                    .asBitmap()
                                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory!!))
                                    .load(imageList[position].overrideCropOssPicSize(w, w))
                                    .skipMemoryCache(IxvoVexProxy.skipLargeBitmapMemCacheMoment)
                                    .override(w, w)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(imageCorner)))
                                    .placeholder(ContextCompat.getDrawable(context, R.color.bg_image_place_holder))
                                    .into(viewHolder.image)
                        }
                    }

                    // Captures the position at bind time and reports that picture's URL to
                    // itemClick.
                    viewHolder.image.setOnClickListener {
                        itemClick?.imageClick(imageList[position])
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            return ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.moment_image_sub_view, parent, false))
        }

        private fun safeImageLength(length: Int): Int {
            return if (length == 0) Int.MIN_VALUE else length
        }
    }
}
