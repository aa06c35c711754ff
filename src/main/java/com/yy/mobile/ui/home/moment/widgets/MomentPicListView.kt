/*
 * Shows a post's pictures stacked vertically, each as wide as the screen and as tall as its aspect
 * ratio requires. setData stores the post and a copy of its picture list and refreshes the screen
 * size. It then either reloads the child already at each index or appends a new rounded ImageView
 * with a click handler, and finally drops any surplus children. A click reads the picList and
 * dynamicInfo fields as they are at click time. It reports a statistics event and opens a photo
 * pager at the clicked index.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.ixvovex.gift.IxvoVexProxy
import com.garvato.business.statistic.StatisticReporter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.overrideOssPicSize
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.ResolutionUtils
import com.yy.spf.proto.SpfAsyncdynamic

class MomentPicListView : LinearLayout {
    /**
     * Copy of the latest picture list, replaced on every setData call and read by every click
     * handler.
     */
    var picList: ArrayList<SpfAsyncdynamic.PicInfo>? = null
    // The post of the latest setData call, whose uid and id the click statistics report.
    private lateinit var dynamicInfo: SpfAsyncdynamic.DynamicInfo

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
    }

    /**
     * Refreshed by each setData call before sizes are calculated, so calculateWH sees 0 until
     * setData has run.
     */
    var screenHeight: Int = 0
    var screenWidth: Int = 0

    /**
     * @param width 图片原始宽度
     * @param height 图片原始高度
     */
    fun calculateWH(width: Int, height: Int): Pair<Int, Int> {
        var w = 0
        var h = 0
        if (width == 0) {
            w = screenWidth
            h = height * screenWidth / screenWidth
        } else {
            w = screenWidth
            h = height * screenWidth / width
        }
        return Pair(w, h)
    }

    /**
     * Built once, on the first setData, and shared by every new child's cross-fade transition.
     */
    var crossFactory: DrawableCrossFadeFactory? = null

    /**
     * Reuses existing children by index, appends ImageViews only for indexes past the current
     * child count and removes the children past the list's size. A null list leaves the view
     * unchanged.
     */
    fun setData(dynamicInfo: SpfAsyncdynamic.DynamicInfo) {
        val picList = dynamicInfo.getPicInfosList()
        if (picList == null) return
        if (crossFactory == null) {
            crossFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        }
        // The copy means later reads by click handlers do not depend on the post's own list
        // object.
        this.picList = ArrayList(picList)
        this.dynamicInfo = dynamicInfo
        screenHeight = ResolutionUtils.getScreenHeight(GarvaToApp.gContext).toInt()
        screenWidth = ResolutionUtils.getScreenWidth(GarvaToApp.gContext).toInt()
        // Halving on x86 shrinks both the view sizes and the requested image size, e.g. 1080
        // becomes 540.
        if (CommonUtils.isCpuX86()){
            screenHeight/=2
            screenWidth/=2
        }
        picList.forEachIndexed { index, picInfo ->

            var preHasChild = false
            // Uses the post's indexed getter, not picInfo, for the original width and height.
            val calculateWH = calculateWH(
                dynamicInfo.getPicInfos(index).width, dynamicInfo.getPicInfos(index).height
            )
            // A reused child is only resized and reloaded with centerCrop. The rounded corners,
            // placeholder and click handler come from when it was first created.
            getChildAt(index)?.also {
                preHasChild = true
                it.layoutParams = it.layoutParams.apply { width = calculateWH.first; height = calculateWH.second }
                Glide.with(context).load(
                    picInfo.picUrl.overrideOssPicSize(screenHeight, screenWidth)
                ).centerCrop().dontAnimate().into(it as ImageView)
            }
            // A new child is only needed once the index has passed the current child count.
            if (!preHasChild){

                // sizes captured when the view is created
                val targetH = screenHeight
                val targetW = screenWidth
                // The 2dp bottom margin separates stacked pictures.
                val imageView = ImageView(context).also { im ->
                    im.layoutParams =
                        LayoutParams(calculateWH.first, calculateWH.second).apply {
                            bottomMargin = 2f.dp2px().toInt()
                        }
                    im.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(p0: View?) {
                            // The list is rebuilt at click time from the current picList and the
                            // post reported is the current one, using the sizes captured at
                            // creation.
                            val picList = this@MomentPicListView.picList?.map {
                                it.picUrl.overrideOssPicSize(targetH, targetW)
                            }
                            if (picList != null) {

                                // Reports the picture count, the post's uid and its dynamicId, all
                                // as strings.
                                StatisticReporter.getInstance().reportEvent0602_0014(picList.size.toString(), this@MomentPicListView.dynamicInfo.uid.toString(),this@MomentPicListView.dynamicInfo.dynamicId.toString())


                                // The pager receives each mapped URL's cacheKey along with the
                                // clicked index.
                                NavigationUtils.toPhotoViewPagerDisPlay(context,ArrayList(picList.map { view ->  view.cacheKey }

                                    )
                                    , index, false)

                            }
                        }

                    })
                }

                // Read on every new load, so the flag's current value decides whether Glide keeps
                // this bitmap in its memory cache.
                val skipMemoryCache = IxvoVexProxy.skipLargeBitmapMemCacheMoment
                Glide.with(context).asBitmap().skipMemoryCache(skipMemoryCache).load(
                    picInfo.picUrl.overrideOssPicSize(targetH, targetW)
                ).apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(R.dimen.dp_4.toPx()))
                ).placeholder(ContextCompat.getDrawable(context, 2131099986))
                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory!!)).dontAnimate()
                    .into(imageView)
                addView(imageView)
            }
        }
        // Trims the trailing children; e.g. 5 children and 3 pictures gives removeViews(3, 2).
        if (childCount > picList.size) removeViews(picList.size, childCount - picList.size)

    }

}
