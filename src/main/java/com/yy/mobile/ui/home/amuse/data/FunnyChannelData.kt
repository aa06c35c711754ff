/*
 * Assembles the widget-model description of a scrolling page of entertainment channels. The page
 * order is an optional top ad carousel, then an optional banner carousel, then an optional extra
 * model, then channel cards laid out two per row, or a placeholder when no channels are held.
 * Callers load state through setTopAd, setBanner, addChannel and cleanChannel, then call
 * makeMagicModel. That call replaces the items of one shared ListWidgetModel from current state
 * and returns that same instance. Each card is a nested tree of frame, image and text models with
 * fixed sizes. Tapping a card whose topSid is positive reports statistics and opens that channel.
 */
package com.yy.mobile.ui.home.amuse.data

import android.app.Activity
import android.content.Context
import com.duowan.sydedex.R
import com.yy.magerpage.model.modelenum.HorizontalAlignment
import com.yy.magerpage.model.modelenum.ScaleType
import com.yy.magerpage.model.modelenum.VerticalAlignment
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.MagicAction
import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.Padding
import com.yy.magerpage.model.widget.base.ImageWidgetModel
import com.yy.magerpage.model.widget.base.TextWidgetModel
import com.yy.magerpage.model.widget.collection.FrameWidgetModel
import com.yy.magerpage.model.widget.collection.LinearWidgetModel
import com.yy.magerpage.model.widget.collection.ListWidgetModel
import com.yy.magerpage.model.widget.collection.Orientation
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.px2dp
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.lorranex.common.proto.rank.YypRank
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.statistic.WellatoStaticEnum
import app.core.CoreManager

class FunnyChannelData {

    /**
     * A single instance reused by every makeMagicModel call; only its items list is replaced, so
     * anyone holding it sees the latest build.
     */
    private val mModel: ListWidgetModel
    /**
     * Passed unchanged to the funny-channel click report when a card is tapped.
     */
    var channelType: String = ""
    /**
     * Null when the last setBanner or setTopAd received an empty list, and then that section is
     * left out of the page.
     */
    private var mBannerModel: BaseWidgetModel? = null
    private var mTopAdModel: BaseWidgetModel? = null
    /**
     * Channels accumulate across addChannel calls until cleanChannel empties the list, so a
     * refresh must clear before adding or cards repeat.
     */
    var mChannelList: ArrayList<PiazzaFunnyChannelInfo> = ArrayList()
    /**
     * When non-null, inserted after the banner and before the channel rows.
     */
    var magicData: BaseWidgetModel? = null
    /**
     * Placeholder height; zero or less means not yet computed, so getEmptyModel derives it from
     * the screen on first use and reuses it afterwards.
     */
    var emptyHeight = 0.0



    init {
        mModel = ListWidgetModel()
        // Rows, carousels and the empty placeholder all use this same 375 width.
        mModel.width = 375.0
        mModel.height = -1.0
    }

    fun setTopAd(topAd: List<TopTagInfo>) {
        mTopAdModel = MagicChannelItemFactory.makeAdModel(topAd)
    }

    fun setBanner(bannerList: List<YypRank.PbHotRankItem>) {
        mBannerModel = MagicChannelItemFactory.makeBanner(bannerList)
    }

    fun cleanChannel() {
        mChannelList.clear()
    }

    fun addChannel(list: List<PiazzaFunnyChannelInfo>) {
        mChannelList.addAll(list)
    }

    /**
     * Section order is fixed: top ad, banner, magicData, then channel rows or the empty
     * placeholder. All rows are rebuilt from mChannelList on each call.
     */
    fun makeMagicModel(): ListWidgetModel {
        val models: MutableList<BaseWidgetModel> = java.util.ArrayList()
        mTopAdModel?.let {
            models.add(it)
        }
        mBannerModel?.let {
            models.add(it)
        }
        magicData?.let {
            models.add(it)
        }
        // With no channels, one placeholder item takes the place of all rows.
        if (mChannelList.isEmpty()) {
            models.add(getEmptyModel())
        } else {
            models.addAll(makeItem())
        }
        mModel.items = models
        return mModel
    }

    private fun makeItem(): List<BaseWidgetModel> {
        val list: MutableList<BaseWidgetModel> = ArrayList()
        // Rounds size / 2 up: 5 channels give 2 + 1 = 3 rows, and the last row holds a single
        // card.
        val rowSize = mChannelList.size / 2 + mChannelList.size % 2
        for (row in 0 until rowSize) {
            val rowModel = LinearWidgetModel()
            rowModel.orientation = Orientation.HORIZONTAL
            // Two 181.5-wide cards total 363, and the two margin values of 6 bring this to the 375
            // row width.
            rowModel.margin = Margin(6, 0, 6, 0)
            rowModel.width = 375.0
            rowModel.height = 216.0
            for (col in 0 until 2) {
                val i = row * 2 + col
                // Skips the missing second column of the last row when the channel count is odd.
                if (i < mChannelList.size) {
                    val funnyChannel = mChannelList[i]
                    rowModel.items.add(getFunnyItem(funnyChannel))
                }
            }
            list.add(rowModel)
        }
        return list
    }

    private fun getFunnyItem(funnyChannel: PiazzaFunnyChannelInfo): LinearWidgetModel {
        val model = LinearWidgetModel().apply {
            // The id is built from topSid, tag and logo, so two channels sharing all three values
            // get the same bindId.
            bindId = "${funnyChannel.topSid}_${funnyChannel.tag}_${funnyChannel.channelLogo}"
            width = 181.5
            height = 216.0
            horizontalAlignment = HorizontalAlignment.CENTER
            padding = Padding(0, 7)
        }
        // 上半部分图片
        val topModel = FrameWidgetModel().apply {
            // A square image area; the overlays added below are placed inside it by x and y.
            width = 170.0
            height = 170.0
            corner = 20.0
        }
        // 背景图片
        val bgImageModel = ImageWidgetModel().apply {
            width = 170.0
            height = 170.0
            corner = 20.0
            scaleType = ScaleType.FIX
            imgSrc = funnyChannel.channelLogo
            bgColor = "#999999"
        }
        topModel.items.add(bgImageModel)
        // 直播状态背景图
        val livingTypeModel = ImageWidgetModel().apply {
            height = 24.0
            imgSrc = funnyChannel.livingBgImgUrl
        }
        topModel.items.add(livingTypeModel)
        // 直播状态文字
        val livingTimeModel = TextWidgetModel().apply {
            height = 24.0
            textSize = 12
            textColor = "#ffffff"
            text = funnyChannel.livingDesc
            setTextVerticalAlignment(VerticalAlignment.CENTER)
            margin = Margin(6, 0, 6, 0)
        }
        topModel.items.add(livingTimeModel)
        // 标签
        val tagModel = TextWidgetModel().apply {
            // A null tagColor becomes an empty string, which getTagColors replaces with the
            // default colour.
            bgColor = getTagColors(funnyChannel.tagColor ?: "")
            textSize = 12
            textColor = "#ffffff"
            padding = Padding(8, 2, 8, 2)
            corner = 4.0
            text = funnyChannel.tag
            // x 8 and y 142 place the tag near the bottom-left of the 170-high image.
            x = 8.0
            y = 142.0
        }
        topModel.items.add(tagModel)
        // 人气
        val rightModel = LinearWidgetModel().apply {
            orientation = Orientation.HORIZONTAL
            // Spans x 80 to 160 of the 170-wide image and aligns to the right, so the viewer count
            // sits at the bottom-right opposite the tag.
            x = 80.0
            y = 140.0
            width = 80.0
            height = 22.0
            horizontalAlignment = HorizontalAlignment.RIGHT
            verticalAlignment = VerticalAlignment.CENTER

        }
        // 人气图标
        val hotImgModel = ImageWidgetModel().apply {
            imgRes = R.drawable.ic_channel_hot
        }
        rightModel.items.add(hotImgModel)
        // 人气文字
        val hotTextModel = TextWidgetModel().apply {
            // The leading space separates the count text from the icon.
            text = " " + funnyChannel.onlineNum
            textSize = 12
            textColor = "#B3FFFFFF"
            textVerticalAlignment = VerticalAlignment.CENTER
        }
        rightModel.items.add(hotTextModel)
        topModel.items.add(rightModel)
        // 主播头像和标志
        if (funnyChannel.bossUid > 0) {
            val bossHeadModel = ImageWidgetModel().apply {
                width = 43.0
                height = 43.0
                corner = 21.5
                x = 118.0
                y = 8.0
                // imgSrc is set only for a non-empty bossLogo, while imgRes is always set to the
                // default portrait.
                if (!com.yy.mobile.util.StringUtils.isEmpty(funnyChannel.bossLogo))
                    imgSrc = funnyChannel.bossLogo
                imgRes = R.drawable.default_portrait_140_140
            }
            topModel.items.add(bossHeadModel)
            // 主播标志
            val bossSignModel = ImageWidgetModel().apply {
                // The 49-square frame at (115, 5) extends 3 beyond the 43-square avatar at (118,
                // 8) on every side, so it surrounds the avatar.
                width = 49.0
                height = 49.0
                x = 115.0
                y = 5.0
                imgSrc = funnyChannel.bossHeadUrl
            }
            topModel.items.add(bossSignModel)
        }
        model.items.add(topModel)

        //  底部名字
        val nameModel = TextWidgetModel().apply {
            width = 170.0
            textColor = "#333333"
            textSize = 13
            text = funnyChannel.channelName
            padding = Padding(0, 7)
        }
        model.items.add(nameModel)
        // Cards without a positive topSid get no action block, so tapping them does nothing.
        if (funnyChannel.topSid > 0) {
            model.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    val sid = funnyChannel.topSid
                    // Reports the join source and the channel click (with channelType, topSid and
                    // subSid) before navigating to that top and sub channel.
                    CoreManager.getWellatoCore().reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_12, sid)
                    CoreManager.getWellatoCore().reportFunnyChannelClick(this@FunnyChannelData.channelType, funnyChannel.topSid.toString(), funnyChannel.subSid.toString())
                    NavigationUtils.toSydeDexChannel(context, sid, funnyChannel.subSid)
                }
            }
        }
        return model
    }

    // 去掉空白和“#”，为空时使用默认颜色
    private fun getTagColors(s: String): String {
        // Example: " #FF0000 " is trimmed and stripped to FF0000 and returned as #FF0000, while
        // blank input or input of only # characters returns #4D000000.
        var realStr = s.trim().replace("#", "")
        if (FP.empty(realStr)) realStr = "4D000000".also { realStr = it }
        return "#$realStr"
    }

    /**
     * 空数据
     */
    private fun getEmptyModel(): BaseWidgetModel {
        val model = LinearWidgetModel()
        // Computed once as the screen height converted by px2dp minus 37, then kept for later
        // calls while it stays positive.
        if (emptyHeight <= 0) {
            emptyHeight = ResolutionUtils.getScreenHeight(GarvaToApp.gContext).px2dp() - 37.0
        }
        model.height = emptyHeight
        model.width = 375.0
        model.orientation = Orientation.VERTICAL
        model.verticalAlignment = VerticalAlignment.TOP
        model.horizontalAlignment = HorizontalAlignment.CENTER
        // 空图片
        val emptyImage = ImageWidgetModel().apply {
            imgRes = com.ixnofen.R.drawable.icon_neirongkong
            scaleType = ScaleType.INSIDE
            height = -2.0
            width = 100.0
            margin = Margin(0, 150, 0, 0)
        }
        model.items.add(emptyImage)
        // 空文字
        val emptyText = TextWidgetModel().apply {
            text = "暂无数据"
            textSize = 13
            textColor = "#888888"
            margin = Margin(10, 0, 10, 10)
        }
        model.items.add(emptyText)
        // The action block attached to the placeholder has an empty body, so tapping it runs no
        // code.
        model.actionBlock = object : MagicAction {
            override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
            }
        }
        return model
    }
}
