/*
 * Builds a scrollable list widget model for a follow-style home tab from data about who is in
 * which channel. The caller fills the mutable fields, then calls makeMagicModel, which adds an
 * optional leading widget, then the friend and follow sections in the order typeDatas gives, then
 * an empty-state card when nothing is online, and last the recommendation rows. Each section
 * helper adds a bold title and fixed-size frames to the shared ListWidgetModel, places their
 * children by absolute x/y offsets, and attaches a MagicAction that reports statistics and opens
 * that entry's channel. The companion functions build separate horizontal sliders of avatar tiles
 * and need no FollowData instance.
 */
package com.yy.mobile.ui.home.amuse.data

import android.app.Activity
import android.content.Context
import com.duowan.sydedex.R
import com.yy.magerpage.model.modelenum.HorizontalAlignment
import com.yy.magerpage.model.modelenum.VerticalAlignment
import com.yy.magerpage.model.widget.BaseWidgetModel
import com.yy.magerpage.model.widget.MagicAction
import com.yy.magerpage.model.widget.Margin
import com.yy.magerpage.model.widget.Padding
import com.yy.magerpage.model.widget.base.BlankWidgetModel
import com.yy.magerpage.model.widget.base.ImageWidgetModel
import com.yy.magerpage.model.widget.base.TextWidgetModel
import com.yy.magerpage.model.widget.collection.FrameWidgetModel
import com.yy.magerpage.model.widget.collection.LinearWidgetModel
import com.yy.magerpage.model.widget.collection.ListWidgetModel
import com.yy.magerpage.model.widget.collection.Orientation
import com.yy.magerpage.model.widget.collection.SliderWidgetModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.follow.FollowCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.ImFriendInfo
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.StatisticReporter
import com.garvato.business.user.UserInfo
import app.core.CoreManager

/**
 * Holds the inputs for one build. The builders only read these fields and never write them, so the
 * model reflects the field values at the moment makeMagicModel runs.
 */
class FollowData {
    /**
     * Only the entries "friend" and "follow" produce sections; other strings are ignored. A
     * repeated entry adds its section again, and null adds neither section.
     */
    var typeDatas: List<String>? = null
    /**
     * When non-empty, this also stops makeMagicModel from adding the empty-state card.
     */
    var imFriendChannelInfos: List<UserInChannelInfo>? = null
    /**
     * When this is null or empty and there are no friend channels, the empty-state card is shown.
     */
    var attendInfos: List<UserInChannelInfo>? = null
    /**
     * This list is non-null and starts empty, so the recommendation section is skipped until it is
     * assigned.
     */
    var recommendUsers: List<YypRecommend.AmuseRecommendUser> = ArrayList()
    /**
     * Read only by getSexImg, to look up the gender icon for a followed user's uid.
     */
    var attendUserInfos: List<UserInfo>? = null
    /**
     * Read only by getNick, to look up remark names by uid.
     */
    var imFriends: List<ImFriendInfo>? = null
    /**
     * Read only by getEmptyModel: when both flags are true it shows the first message, and any
     * other combination shows the second.
     */
    var noFriend = true
    var noFollow = true
    /**
     * When non-null, it becomes the first list item, above every section.
     */
    var magicData: BaseWidgetModel? = null

    /**
     * Returns a new list on each call. Calling it twice with the same fields gives two equal but
     * separate models.
     */
    fun makeMagicModel(): ListWidgetModel {
        val listWidgetModel = ListWidgetModel()
        listWidgetModel.width = -1.0
        listWidgetModel.height = -1.0
        magicData?.let {
            listWidgetModel.items.add(it)
        }
        // Sections follow the order in typeDatas. For example, ["follow", "friend"] puts followed
        // channels above online friends.
        typeDatas?.forEach {
            when (it) {
                "friend" -> {
                    getFriendChannelModel(listWidgetModel)
                }
                "follow" -> {
                    getMyAttendChannelModel(listWidgetModel)
                }
            }
        }
        // When friend channels exist, the empty card is skipped even if attendInfos is empty, and
        // recommendations are still appended last.
        if (imFriendChannelInfos?.isNotEmpty() == true) {
            getRecommendModel(listWidgetModel)
            return listWidgetModel
        }
        // The test `isEmpty() != false` is true for both null and empty lists. So attendInfos =
        // null with no friend channels gives the empty card followed by recommendations.
        if (attendInfos?.isEmpty() != false) {
            listWidgetModel.items.add(getEmptyModel())
        }
        getRecommendModel(listWidgetModel)
        return listWidgetModel
    }

    /**
     * Adds a title and then one 375x76 row for each followed user. Nothing is added for a null or
     * empty list, so a title never appears without rows.
     */
    private fun getMyAttendChannelModel(listWidgetModel: ListWidgetModel) {
        val list = attendInfos
        if (list.isNullOrEmpty()) {
            return
        }
        val titles = TextWidgetModel().apply {
            text = "我的关注"
            textColor = "#333333"
            textSize = 15
            isBold = true
            width = -1.0
            height = -2.0
            textHorizontalAlignment = HorizontalAlignment.LEFT
            textVerticalAlignment = VerticalAlignment.CENTER
            margin = Margin(12, 16, 12, 4)
        }
        listWidgetModel.items.add(titles)
        // Each frame is added to the list first, and its children are appended to the frame's own
        // items afterwards.
        list.forEachIndexed { _, it ->
            val frameModel = FrameWidgetModel().apply {
                width = 375.0
                height = 76.0
            }

            listWidgetModel.items.add(frameModel)
            val head = ImageWidgetModel().apply {
                width = 54.0
                height = 54.0
                corner = 27.0
                imgSrc = it.logo
                imgRes = R.drawable.default_portrait_140_140
                x = 12.0
                y = 12.0
            }
            frameModel.items.add(head)

            val linearWidgetModel = LinearWidgetModel().apply {
                width = -1.0
                height = 34.0
                // x = 12 + 54 + 12 = 78, which leaves a 12-unit gap to the right of the 54-wide
                // avatar that starts at x 12.
                x = head.x + 54 + 12
                y = 6.0
                orientation = Orientation.HORIZONTAL
                verticalAlignment = VerticalAlignment.CENTER
            }
            val nick = TextWidgetModel().apply {
                height = -1.0
                width = -2.0
                // Because the name comes from getNick, a friend's remark name replaces the channel
                // nick.
                text = getNick(it.uid, it.nick)
                textVerticalAlignment = VerticalAlignment.CENTER
                textColor = "#4C443E"
                textSize = 14
            }
            linearWidgetModel.items.add(nick)

            val imageWidgetModel = ImageWidgetModel().apply {
                width = 12.0
                height = 12.0
                // getSexImg falls back to the male icon when the uid is not in attendUserInfos.
                imgRes = getSexImg(it.uid)
            }
            linearWidgetModel.items.add(imageWidgetModel)

            frameModel.items.add(linearWidgetModel)
            val wave = ImageWidgetModel().apply {
                width = 8.0
                height = 8.0
                x = linearWidgetModel.x
                // y = 6 + 34 + 4 = 44, which places the wave icon just below the 34-high name row.
                y = linearWidgetModel.y + linearWidgetModel.height + 4
                imgRes = R.mipmap.icon_follow_attend_wave
            }
            frameModel.items.add(wave)
            val second = TextWidgetModel().apply {
                width = -1.0
                height = 16.0
                // x = 78 + 10 = 88 and y = 44 - 4 = 40. The 16-high text (40 to 56) therefore
                // shares its vertical centre of 48 with the 8-high wave icon (44 to 52).
                x = wave.x + 10
                y = wave.y - 4
                textColor = "#FF9523"
                textSize = 11
                textVerticalAlignment = VerticalAlignment.CENTER
                text = "[${it.channelId}]${it.channelName}"
                // The right margin of 40 keeps the channel text away from the arrow, which starts
                // at x 341.
                margin = Margin(0, 0, 40, 0)
            }
            frameModel.items.add(second)

            val blank = BlankWidgetModel().apply {
                height = 0.5
                // 75.5 + 0.5 = 76, so the divider lies on the bottom edge of the 76-high frame.
                y = 75.5
                x = linearWidgetModel.x
                width = -1.0
                bgColor = "#ececec"
            }
            frameModel.items.add(blank)

            val arrow = ImageWidgetModel().apply {
                width = 22.0
                height = 22.0
                imgRes = R.mipmap.icon_follow_attend_arrow
                x = 341.0
                y = 28.0
            }
            frameModel.items.add(arrow)

            // The action captures this row's element, so each frame reports and opens its own
            // user's channel. The two statistics reports run before navigation.
            frameModel.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    CoreManager.getStatisticReporter().reportJoinChannel(WellatoStaticEnum.JoinChannelFromType.ENUM_14, it.topSid)
                    CoreManager.getStatisticReporter().reportAttendChannelClick("", it.uid.toString(), it.topSid.toString(), it.subSid.toString())
                    NavigationUtils.toSydeDexChannel(context, it.topSid, it.subSid)
                }
            }
        }
    }

    /**
     * Uses the same row layout as the follow section, but reads from the recommendUsers accessors.
     * On the right it shows a wave icon and a fixed label instead of an arrow.
     */
    private fun getRecommendModel(listWidgetModel: ListWidgetModel){
        if(recommendUsers.isEmpty()){
            return
        }
        val titles = TextWidgetModel().apply {
            text = "猜你喜欢"
            textColor = "#333333"
            textSize = 15
            isBold = true
            width = -1.0
            height = -2.0
            textHorizontalAlignment = HorizontalAlignment.LEFT
            textVerticalAlignment = VerticalAlignment.CENTER
            margin = Margin(12, 16, 12, 4)
        }
        listWidgetModel.items.add(titles)
        val list = recommendUsers
        list.forEach {
            val frameModel = FrameWidgetModel().apply {
                width = 375.0
                height = 76.0
            }

            listWidgetModel.items.add(frameModel)
            val head = ImageWidgetModel().apply {
                width = 54.0
                height = 54.0
                corner = 27.0
                imgSrc = it.getUserAvatar()
                imgRes = R.drawable.default_portrait_140_140
                x = 12.0
                y = 12.0
            }
            frameModel.items.add(head)

            val linearWidgetModel = LinearWidgetModel().apply {
                width = -1.0
                height = 34.0
                x = head.x + 54 + 12
                y = 6.0
                orientation = Orientation.HORIZONTAL
                verticalAlignment = VerticalAlignment.CENTER
            }
            val nick = TextWidgetModel().apply {
                height = -1.0
                width = -2.0
                text = it.getUserName()
                isBold = true
                textVerticalAlignment = VerticalAlignment.CENTER
                textColor = "#4C443E"
                textSize = 14
            }
            linearWidgetModel.items.add(nick)

            val imageWidgetModel = ImageWidgetModel().apply {
                width = 12.0
                height = 12.0
                // A getUserSex value of 0 selects the female icon; every other value selects the
                // male icon.
                imgRes =  if (it.getUserSex() == 0) {
                    R.mipmap.icon_female_find_friend_card
                } else {
                    R.mipmap.icon_male_find_friend_card
                }
            }
            linearWidgetModel.items.add(imageWidgetModel)

            frameModel.items.add(linearWidgetModel)
            val second = TextWidgetModel().apply {
                width = -1.0
                height = 16.0
                x = linearWidgetModel.x
                // Same y as in follow rows: 6 + 34 + 4 = 44. This text has no wave icon before it,
                // so it starts at x 78 and shows the recommend tag.
                y = linearWidgetModel.y + linearWidgetModel.height + 4
                textColor = "#BBBBBB"
                textSize = 11
                textVerticalAlignment = VerticalAlignment.CENTER
                text = it.getRecommendTag()
                margin = Margin(0, 0, 40, 0)
            }
            frameModel.items.add(second)

            val blank = BlankWidgetModel().apply {
                height = 0.5
                y = 75.5
                x = linearWidgetModel.x
                width = -1.0
                bgColor = "#ececec"
            }
            frameModel.items.add(blank)


            val wave = ImageWidgetModel().apply {
                width = 8.0
                height = 8.0
                x = 307.0
                // y = (76 - 8) / 2 = 34 centres the icon vertically in the row. The label after it
                // starts at x 319 = 307 + 8 + 4.
                y = 34.0
                imgRes = R.mipmap.icon_follow_attend_wave
            }
            frameModel.items.add(wave)

            val enterChannel = TextWidgetModel().apply {
                height = -1.0
                width = -2.0
                text = "前往频道"
                textVerticalAlignment = VerticalAlignment.CENTER
                textColor = "#FF9523"
                textSize = 11
                x = 319.0
                y = 0.0
            }
            frameModel.items.add(enterChannel)


            // This action navigates first and reports afterwards. The click report carries the
            // logged-in user's id from the auth core, the sid, the ssid and the recommend tag.
            frameModel.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    NavigationUtils.toSydeDexChannel(context, it.getSid(), it.getSsid())
                    CoreManager.getStatisticReporter().reportRecommendUserClick(CoreManager.getAuthCore().userId.toString(),  it.getSid().toString(), it.getSsid().toString(), it.getRecommendTag())
                    CoreManager.getCore(StatisticReporter::class.java).reportJoinChannel(WellatoStaticEnum.JoinChannelFromType.ENUM_29, it.getSid())
                }
            }
        }
    }

    /**
     * Unlike the other sections, all tiles go into one horizontal SliderWidgetModel of 88x112
     * tiles. The slider is added to the list below the title only after every tile is built.
     */
    private fun getFriendChannelModel(listWidgetModel: ListWidgetModel) {
        val imFriendChannel = imFriendChannelInfos ?: return
        if (imFriendChannel.isEmpty()) {
            return
        }

        val title = TextWidgetModel().apply {
            text = "在线好友"
            textColor = "#333333"
            textSize = 15
            isBold = true
            width = -1.0
            height = 46.0
            textHorizontalAlignment = HorizontalAlignment.LEFT
            textVerticalAlignment = VerticalAlignment.CENTER
            margin = Margin(11, 5, 12, 0)
        }
        listWidgetModel.items.add(title)
        val sliderWidgetModel = SliderWidgetModel().apply {
            width = -1.0
            height = 112.0
        }

        imFriendChannel.forEachIndexed { _, it ->
            val frameModel = FrameWidgetModel().apply {
                width = 88.0
                height = 112.0
                // Only the tile at index 0 gets the 8-unit left margin, which insets the start of
                // the strip.
                if (imFriendChannel.indexOf(it) == 0) {
                    margin = Margin(8, 0, 0, 0)
                }
            }
            // Each layer is centred horizontally in the 88-wide tile: cover 10 + 68 + 10, ring 15
            // + 58 + 15, avatar 17 + 54 + 17.
            val coverBlank = BlankWidgetModel().apply {
                x = 10.0
                y = 9.0
                width = 68.0
                height = 68.0
                corner = 34.0
                bgColor = "#0EFF6E4E"
            }
            frameModel.items.add(coverBlank)

            val border = BlankWidgetModel().apply {
                x = 15.0
                y = 14.0
                width = 58.0
                height = 58.0
                borderColor = "#FAC200"
                border = 1.5
                corner = 29.0
            }
            frameModel.items.add(border)

            val head = ImageWidgetModel().apply {
                width = 54.0
                height = 54.0
                // x = 15 + 2 = 17 and y = 14 + 2 = 16. This leaves a 2-unit gap on every side
                // between the 54 avatar and the 58 ring.
                x = border.x + 2
                y = border.y + 2
                imgSrc = it.logo
                imgRes = R.drawable.default_portrait_140_140
                corner = 27.0
            }
            frameModel.items.add(head)


            val waveBlank = BlankWidgetModel().apply {
                width = 21.0
                height = 13.0
                this.border = 1.5
                borderColor = "#ffffff"
                corner = 6.5
                // x = 17 + 16.5 = 33.5, which centres the 21-wide badge (33.5 + 21 + 33.5 = 88). y
                // = 9 + 55 = 64 overlaps the avatar's bottom edge at 16 + 54 = 70.
                x = head.x + 16.5
                y = coverBlank.y + 55
                bgColor = "#fac200"
            }
            frameModel.items.add(waveBlank)

            val wave = ImageWidgetModel().apply {
                width = 8.0
                height = 7.0
                imgRes = R.mipmap.icon_follow_im_friend_wave
                // x = 40 and y = 67 centre the 8x7 icon inside the 21x13 badge, with 6.5 units on
                // each side and 3 above and below.
                x = waveBlank.x + 6.5
                y = waveBlank.y + 3
            }
            frameModel.items.add(wave)

            val nick = TextWidgetModel().apply {
                width = -1.0
                height = 22.0
                // y 80 places the name just under the cover circle, which ends at 9 + 68 = 77.
                y = 80.0
                text = getNick(it.uid, it.nick)
                textColor = "#333333"
                textSize = 11
                textVerticalAlignment = VerticalAlignment.CENTER
                textHorizontalAlignment = HorizontalAlignment.CENTER
            }
            frameModel.items.add(nick)

            // Reports the join with this section's source type and an online-friend click, then
            // opens the friend's channel.
            frameModel.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    CoreManager.getStatisticReporter().reportJoinChannel(WellatoStaticEnum.JoinChannelFromType.ENUM_26, it.topSid)
                    CoreManager.getStatisticReporter().reportOnlineFriendClick("", it.uid.toString(), it.topSid.toString(), it.subSid.toString())
                    NavigationUtils.toSydeDexChannel(context, it.topSid, it.subSid)
                }
            }

            sliderWidgetModel.items.add(frameModel)

        }
        listWidgetModel.items.add(sliderWidgetModel)
    }

    /**
     * The image x of 133.5 = (375 - 108) / 2 centres it horizontally. The text below starts at y
     * 148, spans the full 375 width with 20 units of padding on each side, and wraps to at most 2
     * lines.
     */
    private fun getEmptyModel(): BaseWidgetModel {
        val frameWidgetModel = FrameWidgetModel().apply {
            width = 375.0
            height = 190.0
        }
        val emptyImg = ImageWidgetModel().apply {
            imgRes = R.mipmap.icon_follow_im_empty
            width = 108.0
            height = 108.0
            x = 133.5
            y = 30.0
        }
        frameWidgetModel.items.add(emptyImg)

        val emptyText = TextWidgetModel().apply {
            y = 148.0
            width = 375.0
            height = 50.0
            maxLines = 2
            // noFollow and noFriend are read at build time, so they must be set before
            // makeMagicModel runs.
            text = if (noFollow && noFriend) "您还没有关注朋友哦" else "您的朋友们似乎没有上线哦"
            textSize = 12
            textColor = "#6C6C6C"
            lineSpacing = 4
            padding = Padding(20, 0, 20, 0)
            textHorizontalAlignment = HorizontalAlignment.CENTER
        }
        frameWidgetModel.items.add(emptyText)

        return frameWidgetModel
    }


    // Prefers the friend's remark name, cut down to 15 characters.
    private fun getNick(uid: Long, nickName: String): String {
        var nick: String? = null
        // Walks the whole friend list without stopping, so if two entries share the uid, the last
        // one decides. A matching entry with a null or empty reserve1 yields nickName.
        imFriends?.forEach {
            if (uid == it.id) {
                nick = if (it.reserve1.isNullOrEmpty()) {
                    nickName
                } else {
                    it.reserve1
                }
            }
        }
        val result = nick ?: nickName
        // A 20-character result keeps its first 15 characters. The cut counts UTF-16 units.
        if (result.length > 15) {
            return result.substring(0 until 15)
        }
        return result
    }

    /**
     * The first attendUserInfos entry with the uid decides. Gender.Female gives the female icon;
     * any other gender, no match or a null list gives the male icon.
     */
    private fun getSexImg(uid: Long): Int {
        if (attendUserInfos != null) {
            attendUserInfos!!.forEach {
                if (it.userId == uid) {
                    return if (it.gender == UserInfo.Gender.Female) {
                        R.mipmap.icon_female_find_friend_card
                    } else {
                        R.mipmap.icon_male_find_friend_card
                    }
                }
            }
            return R.mipmap.icon_male_find_friend_card
        } else {
            return R.mipmap.icon_male_find_friend_card
        }
    }

    companion object {
        /**
         * Shows at most num tiles (15 by default) and appends a More tile only when the list is
         * longer. For example, 20 users with num 15 give 15 tiles plus More, while exactly 15
         * users give 15 tiles and no More.
         */
        fun getOnChannelUserModel(
            userInChannelInfos: List<UserInChannelInfo>?, block:  () -> Unit,num:Int = 15
        ): SliderWidgetModel {
            val sliderWidgetModel = SliderWidgetModel().apply {
                width = -1.0
                height = 112.0
            }
            val max = FP.size(userInChannelInfos).coerceAtMost(num)
            val addMore = FP.size(userInChannelInfos) > num

            for (i in 0 until max) {
                val userInChannelInfo = userInChannelInfos!![i]
                // isFirst is true only while the slider is still empty, so only the first tile
                // gets the left margin.
                val frameWidgetModel =  createFriendAndAttendItem(userInChannelInfo.uid,userInChannelInfo.nick,userInChannelInfo.logo,userInChannelInfo.topSid,userInChannelInfo.subSid,sliderWidgetModel.items.size == 0 ,true)
                sliderWidgetModel.items.add(frameWidgetModel)
            }
            if (addMore) {
                sliderWidgetModel.items.add(createMoreItem(block))
            }
            return sliderWidgetModel
        }

        /**
         * The circle and the "More" label share the same 60x60 box at 13,13, so the label sits on
         * top of the circle. A click only runs block and reports no statistics.
         */
        private fun createMoreItem(block:  () -> Unit): FrameWidgetModel {
            val frameWidgetModel = FrameWidgetModel().apply {
                width = 88.0
                height = 112.0
            }
            frameWidgetModel.items.add(BlankWidgetModel().apply {
                x = 13.0
                y = 13.0
                width = 60.0
                height = 60.0
                corner = 30.0
                bgColor = "#FFF9F5"
            })
            frameWidgetModel.items.add(TextWidgetModel().apply {
                x = 13.0
                y = 13.0
                width = 60.0
                height = 60.0
                text = "More"
                isBold = true
                textColor = "#FFA76D"
                textSize = 12
                textVerticalAlignment = VerticalAlignment.CENTER
                textHorizontalAlignment = HorizontalAlignment.CENTER
            })

            frameWidgetModel.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    block()
                }
            }
            return frameWidgetModel
        }


        /**
         * Friend tiles come first, in input order, then followed users; there is no size cap and
         * no More tile. The first tile overall gets the margin, so a followed user gets it only
         * when friends is null or empty.
         */
        fun getFriendAndAttendModel(
            friends: List<UserInChannelInfo>?,
            attends: List<UserInChannelInfo>?
        ): SliderWidgetModel {
            val sliderWidgetModel = SliderWidgetModel().apply {
                width = -1.0
                height = 112.0
            }
            friends?.forEach {
                val frameWidgetModel = createFriendAndAttendItem(it.uid,it.nick,it.logo,it.topSid,it.subSid,sliderWidgetModel.items.size == 0 ,true)
                sliderWidgetModel.items.add(frameWidgetModel)

            }
            // Attended users already shown as friends are skipped.
            out@ for (attend in attends.orEmpty()) {
                // Each followed user is checked against every friend, so the work grows with
                // friends times attends.
                if (friends != null) {
                    for (friend in friends) {
                        if (attend.uid == friend.uid)
                            continue@out
                    }
                }

                val frameWidgetModel = createFriendAndAttendItem(attend.uid,attend.nick,attend.logo,attend.topSid,attend.subSid,sliderWidgetModel.items.size == 0,false)
                sliderWidgetModel.items.add(frameWidgetModel)
            }
            return sliderWidgetModel
        }

        /**
         * Builds the same layered 88x112 tile as getFriendChannelModel, but from plain values. The
         * name is resolved through FollowCore.getDisplayNick instead of getNick, and the name text
         * starts at x 10.
         */
        private fun createFriendAndAttendItem(uid: Long,nick: String,logo:String,topSid:Long,subSid:Long,isFirst:Boolean,fromIm:Boolean): FrameWidgetModel {
            val frameWidgetModel = FrameWidgetModel().apply {
                width = 88.0
                height = 112.0
                if (isFirst) {
                    margin = Margin(8, 0, 0, 0)
                }
            }
            val coverBlank = BlankWidgetModel().apply {
                x = 10.0
                y = 9.0
                width = 68.0
                height = 68.0
                corner = 34.0
                bgColor = "#0EFF6E4E"
            }
            frameWidgetModel.items.add(coverBlank)
            val border = BlankWidgetModel().apply {
                x = 15.0
                y = 14.0
                width = 58.0
                height = 58.0
                borderColor = "#FAC200"
                border = 1.5
                corner = 29.0
            }
            frameWidgetModel.items.add(border)
            val head = ImageWidgetModel().apply {
                width = 54.0
                height = 54.0
                x = border.x + 2
                y = border.y + 2
                imgSrc = logo
                imgRes = R.drawable.default_portrait_140_140
                corner = 27.0
            }
            frameWidgetModel.items.add(head)
            val waveBlank = BlankWidgetModel().apply {
                width = 21.0
                height = 13.0
                this.border = 1.5
                borderColor = "#ffffff"
                corner = 6.5
                x = head.x + 16.5
                y = coverBlank.y + 55
                bgColor = "#fac200"
            }
            frameWidgetModel.items.add(waveBlank)
            val wave = ImageWidgetModel().apply {
                width = 8.0
                height = 7.0
                imgRes = R.mipmap.icon_follow_im_friend_wave
                x = waveBlank.x + 6.5
                y = waveBlank.y + 3
            }
            frameWidgetModel.items.add(wave)
            val nickModel = TextWidgetModel().apply {
                width = -1.0
                height = 22.0
                x = 10.0
                y = 80.0
                text =  CoreManager.getCore(FollowCore::class.java).getDisplayNick(uid,nick)
                textColor = "#333333"
                textSize = 11
                textVerticalAlignment = VerticalAlignment.CENTER
                textHorizontalAlignment = HorizontalAlignment.CENTER
            }
            frameWidgetModel.items.add(nickModel)

            frameWidgetModel.actionBlock = object : MagicAction {
                override fun invoke(context: Context, activity: Activity?, model: BaseWidgetModel) {
                    NavigationUtils.toSydeDexChannel(context, topSid, subSid)
                    // The click report sends "1" for the first tile and "2" for every other tile.
                    // Navigation happens before both reports, and the join report includes both
                    // topSid and subSid.
                    CoreManager.getStatisticReporter().reportFriendAndAttendClick(if (isFirst) "1" else "2", uid.toString(), topSid.toString(), subSid.toString())
                    CoreManager.getStatisticReporter().reportJoinChannel(WellatoStaticEnum.JoinChannelFromType.ENUM_31, topSid, subSid)
                }
            }
            return frameWidgetModel
        }
    }
}
