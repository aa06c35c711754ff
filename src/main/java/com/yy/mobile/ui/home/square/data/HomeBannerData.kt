/*
 * Builds the home banner carousel model from a list of top tag entries. createData sets up one
 * auto-playing carousel with dots. For each entry it adds a frame holding a rounded, cropped image
 * of the entry's tagUrl. Each image gets a click action that reports the click twice, first to the
 * statistic core and then to the reporter, and then navigates to the entry when an activity is
 * given.
 */
package com.yy.mobile.ui.home.square.data

import android.app.Activity
import android.content.Context

import com.yy.magerpage.model.modelenum.ScaleType
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.MagicAction
import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.base.ImageWidgetModel
import com.yy.magerpage.model.widget.collection.CarouselWidgetModel
import com.yy.magerpage.model.widget.collection.FrameWidgetModel
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.statistic.IStatisticCore
import app.core.CoreManager
import com.yy.mobile.ui.home.NavToManager

/**
 * 轮播页面
 */
class HomeBannerData {

    companion object {

        fun createData(bannerVoList: List<TopTagInfo>): CarouselWidgetModel {
            val model = CarouselWidgetModel()
            model.width = 375.0
            model.height = 80.0
            model.duration = 5000
            model.isAutoPlay = true
            model.isDots = true
            model.dotSpace = 4
            model.dotWidth = 4
            model.margin = Margin(0, 12, 0, 0)
            model.dotSelectedColor = "#ffffff"
            // Items follow the list order, one frame per entry; an empty list gives a carousel
            // with no items.
            bannerVoList.forEach { info ->
                val modelItem = FrameWidgetModel()
                modelItem.width = -1.0
                modelItem.height = -1.0
                val itemImage = ImageWidgetModel()
                // With a carousel width of 375, an image at x 12 and width 351 leaves 12 on each
                // side (12 + 351 + 12 = 375).
                itemImage.x = 12.0
                itemImage.width = 351.0
                itemImage.height = 70.0
                itemImage.imgSrc = info.tagUrl
                itemImage.scaleType = ScaleType.CROP
                modelItem.items.add(itemImage)
                itemImage.corner = 8.0
                // The action captures this loop's info, so each image reports and navigates for
                // its own entry.
                itemImage.actionBlock = object : MagicAction {
                    override fun invoke(context: Context, activity: Activity?, element: BaseWidgetModel) {
                        // Null fields become empty strings only for the reporter call; the
                        // statistic call below still passes the raw tagName, which may be null.
                        val tagName = if (null == info.tagName) "" else info.tagName
                        val subName = if (info.subName == null) "" else info.subName
                        val url = if (info.url == null) "" else info.url
                        CoreManager.getCore(IStatisticCore::class.java).reportTopTagClick(info.tagName, info.weight.toString())
                        CoreManager.getReporter().reportBannerClick("$tagName", "$subName", "$url")
                        // Without an activity both reports still happen, but no navigation takes
                        // place.
                        activity?.let {
                            NavToManager(activity).navTo(info)
                        }
                    }
                }
                model.items.add(modelItem)
            }
            return model
        }
    }
}
