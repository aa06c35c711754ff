/*
 * Turns server lists into carousel widget models for the channel page, with one builder for
 * hot-rank banners and one for top ads. Each builder returns null for an empty list, and
 * FunnyChannelData then leaves that section out. Otherwise it returns a 375-wide autoplaying
 * carousel with dots and a 5000 duration, holding one child per input item in list order. Every
 * child carries an action that sends a click report to two statistics cores and then navigates.
 */
package com.yy.mobile.ui.home.amuse.data

import android.app.Activity
import android.content.Context
import com.yy.magerpage.model.modelenum.ScaleType
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.MagicAction
import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.base.ImageWidgetModel
import com.yy.magerpage.model.widget.collection.CarouselWidgetModel
import com.yy.magerpage.model.widget.collection.FrameWidgetModel
import com.yy.mobile.ui.home.NavToManager
import com.yy.mobile.ui.home.amuse.model.RVBannerModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.lorranex.common.proto.rank.YypRank
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.statistic.StatisticReporter
import app.core.CoreManager

object MagicChannelItemFactory {
    fun makeBanner(bannerList: List<YypRank.PbHotRankItem>): BaseWidgetModel? {
        // A null result tells makeMagicModel to skip the banner section.
        return if (bannerList.isEmpty()) null
        else {
            val model = CarouselWidgetModel()
            model.width = 375.0
            model.height = 70.0
            model.dots = true
            model.dotSpace = 4
            model.dotWidth = 4
            model.duration = 5000
            model.autoPlay = true
            model.dotSelectedColor = "#ffffff"
            model.margin = Margin(0, 12, 0, 6)
            for (banner in bannerList) {
                // The rank item is stored on the page model unchanged; RVBannerModel decides how
                // it is drawn.
                val m = RVBannerModel()
                m.width = -1.toDouble()
                m.height = -1.toDouble()
                m.margin = Margin(12, 0, 12, 0)
                m.banner = banner
                model.items.add(m)
                // The action is attached after the page is added to items; it still takes effect
                // because items holds the same object.
                m.actionBlock = object : MagicAction {
                    override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                        // The closure captures this iteration's banner, so each page reports its
                        // own name and opens its own linkUrl.
                        CoreManager.getCore(StatisticReporter::class.java).reportBannerClick(banner.name, "-1")
                        CoreManager.getWellatoCore().reportBannerClick(banner.name)
                        val jumpUrl = banner.linkUrl
                        NavigationUtils.navTo(context, jumpUrl)
                    }
                }
            }
            return model
        }
    }

    fun makeAdModel(adList: List<TopTagInfo>): BaseWidgetModel? {
        // A null result tells makeMagicModel to skip the top ad section.
        return if (adList.isEmpty()) null
        else {
            val model = CarouselWidgetModel()
            model.width = 375.0
            model.height = 80.0
            model.duration = 5000L
            model.autoPlay = true
            model.dots = true
            model.dotSpace = 4
            model.dotWidth = 4
            model.margin = Margin(0, 12, 0, 0)
            model.dotSelectedColor = "#ffffff"
            for (ad in adList) {
                // Each ad image is wrapped in its own frame, which lets the image be offset by x
                // inside the carousel page.
                val frame = FrameWidgetModel()
                frame.width = -1.0
                frame.height = -1.0
                val imageModel = ImageWidgetModel()
                // An image 351 wide at x 12 leaves 12 on each side of the 375-wide carousel, since
                // 12 + 351 + 12 = 375.
                imageModel.x = 12.0
                imageModel.width = 351.0
                imageModel.height = 70.0
                imageModel.imgSrc = ad.tagUrl
                imageModel.scaleType = ScaleType.CROP
                imageModel.corner = 8.0
                imageModel.actionBlock = object : MagicAction {
                    override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                        // Null ad fields are reported as empty strings.
                        val adTagName: String = ad.tagName ?: ""
                        val adTagSubName: String = ad.subName ?: ""
                        val adTagUrl: String = ad.url ?: ""
                        CoreManager.getCore(StatisticReporter::class.java).reportAdClick()
                        CoreManager.getWellatoCore().reportTopAdClick(adTagName, adTagSubName, adTagUrl)
                        // Navigation needs an Activity; with a null activity only the two click
                        // reports are sent.
                        if (activity != null) {
                            NavToManager(activity).navTo(ad)
                        }
                    }
                }
                frame.items.add(imageModel)
                model.items.add(frame)
            }
            return model
        }
    }
}
