/*
 * Renders one hot-rank banner card over a shimmering background: its image, name, tinted arrow and
 * up to three top-user avatars. The content view is inflated without a parent. analysisDetailData
 * then looks up the child views, starts the shimmer, prepares its own copy of the arrow drawable
 * and posts setBanner to run later, so setBanner relies on the fields filled in there. Reattaching
 * to a window restarts the shimmer.
 */
package com.yy.mobile.ui.home.amuse.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.duowan.sydedex.R
import com.yy.magerpage.ui.widget.view.AbstractMagic
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.home.amuse.model.RVBannerModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ShimmerUtil
import com.yy.mobile.ui.widget.shimmerlayout.ShimmerLayout
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.rank.YypRank
import com.garvato.business.statistic.StatisticReporter
import app.core.CoreManager
import com.garvato.common.view.facehelper.FaceHelper

class RVBannerMagicView(context: Context) : AbstractMagic<RVBannerModel, View>(context) {

    private var imageView: ImageView? = null

    private var mBannerName: TextView? = null

    private var mArrow: ImageView? = null

    private var mVectorDrawable: Drawable? = null

    private var shimmerLayout: ShimmerLayout? = null

    private var avatar1: CircleImageView? = null
    private var avatar2: CircleImageView? = null
    private var avatar3: CircleImageView? = null

    override fun getContentView(): View {
        val root = LayoutInflater.from(context).inflate(
            R.layout.layout_hot_chat_banner,
            null
        )
        return root
    }

    override fun analysisDetailData(model: RVBannerModel) {
        mContentView?.apply {
            imageView = findViewById(R.id.banner_img)
            mArrow = findViewById(R.id.iv_arrow)
            avatar1 = findViewById(R.id.iv_1)
            avatar2 = findViewById(R.id.iv_2)
            avatar3 = findViewById(R.id.iv_3)
            mBannerName = findViewById(R.id.tv_name)
            shimmerLayout = findViewById(R.id.shimmer_bg)
            ShimmerUtil.settingShimmer(shimmerLayout)
            shimmerLayout?.startShimmerAnimation()
            mVectorDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_enter_vector)
            if (mVectorDrawable != null) {
                // mutate() gives this drawable its own state, so the tint applied in setBanner
                // does not spread to other drawables loaded from the same resource.
                mVectorDrawable = mVectorDrawable!!.mutate()
            }
            // Binding is deferred by posting to the view's queue. If the model has no banner,
            // nothing is bound.
            mContentView?.post {
                model.banner?.run { setBanner(this) }
            }

        }
    }

    private fun setBanner(item: YypRank.PbHotRankItem) {
        ImageManager.instance().loadImage(context, item.imageUrl, imageView, R.drawable.banner_placeholder)
        // White is the fallback. If textColor is missing or in a format parseColor rejects, the
        // error is logged and white tints both the arrow and the name.
        var color = Color.parseColor("#ffffff")
        try {
            color = Color.parseColor(item.textColor)
        } catch (e: Exception) {
            MLog.info(TAG, "parse color error")
        }
        mVectorDrawable!!.setTint(color)
        mArrow!!.background = mVectorDrawable
        mBannerName?.setTextColor(color)
        mBannerName?.text = item.name
        // Avatars fill in order from the first three tops entries. With topsCount 2, avatar1 and
        // avatar2 load and avatar3 is left untouched. The first avatar loads through ImageManager,
        // the others through FaceHelper.
        if (item.topsList != null && item.topsCount > 0) {
            if (item.topsCount >= 1) {
                val top1 = item.getTops(0)
                ImageManager.instance().loadImage(avatar1!!.context, top1.url, avatar1)
            }
            if (item.topsCount >= 2) {
                val top2 = item.getTops(1)
                FaceHelper.loadFace(top2.url, 0, FaceHelper.FaceType.FriendFace, avatar2, true)
            }
            if (item.topsCount >= 3) {
                val top3 = item.getTops(2)
                FaceHelper.loadFace(top3.url, 0, FaceHelper.FaceType.FriendFace, avatar3, true)
            }
        }
        // Only the banner image is clickable. A tap sends two click reports for the entry's name,
        // then opens its link.
        imageView!!.setOnClickListener {
            CoreManager.getCore(StatisticReporter::class.java).reportHotRankClick(item.name, "-1")
            CoreManager.getReportCore().reportRankClick(item.name)
            NavigationUtils.navTo(imageView!!.context, item.linkUrl)
        }
    }

    /**
     * shimmerLayout stays null until analysisDetailData has run, so an earlier attach starts
     * nothing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerLayout?.startShimmerAnimation()
    }

    companion object {
        const val TAG = "HotChatBannerHolder"
    }
}
