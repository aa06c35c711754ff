/*
 * Turns a page of server dynamics into recycler items, one per dynamic, choosing the item class by
 * media type. During load-more pages it skips dynamic ids already seen since the last refresh. As
 * side effects it stores each author's follow state in MomentUserHeaderView and each dynamic's
 * like and comment counts in MomentPraiseView. Callers should pass isRefresh true for the first
 * page and false for the pages that follow. The getReportMediaType overloads map a dynamic to the
 * string code used in statistics reports.
 */
package com.yy.mobile.ui.home.moment

import android.content.Context
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView.PraiseItem
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo
import com.yy.spf.proto.SpfAsyncdynamic.MediaType
import com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo

object MomentItemConvert {

    /**
     * View type codes given to the created items; an image post without pictures also gets the
     * text code.
     */
    private const val ITEM_TYPE_TEXT = 1                                //文本
    private const val ITEM_TYPE_IMAGE = 2                               //图片
    private const val ITEM_TYPE_AUDIO = 3                               //音频
    private const val ITEM_TYPE_VIDEO = 4                               //视频
    private const val ITEM_TYPE_HOT_TOPIC = 5                           //话题
    private const val ITEM_TYPE_FUN_BTN = 6                             //功能按钮

    /**
     * Used as a set of ids seen on load-more passes, with each id stored as both key and value. It
     * lives in this singleton, so every caller shares it.
     */
    private val cacheDynamicIdMap = HashMap<Long, Long>()             //缓存动态id

    private const val TAG = "MomentItemConvert"

    fun convertToItems(                                                                         //将数据转换成item
        isRefresh: Boolean,
        context: Context,
        data: List<DynamicShowInfo>?,
        itemClickListener: IMomentItemClickListener?,
        showHeaderView: Boolean,
        showMore: Boolean,
        type: Int
    ): ArrayList<RVBaseItem<*>>? {
        // A refresh starts a new list, so all ids seen earlier are forgotten.
        if (isRefresh) {
            cacheDynamicIdMap.clear()
        }
        var items: ArrayList<RVBaseItem<*>>? = null
        // Null data returns null, while an empty list returns an empty item list.
        if (data != null) {                                                                         //data为null时返回null
            items = ArrayList()
            for (info in data) {
                // Ids are checked and recorded only on load-more passes; refresh passes record
                // none. For example, a page holding id 7 twice keeps only the first. A dynamic
                // without dynamicInfo counts as id 0, so only one such entry passes until the next
                // refresh.
                if (!isRefresh) {                                                                   //不是刷新(加载更多时),如果有之前的数据
                    val dynamicInfo = info.dynamicInfo                                      //当前动态数据
                    val dynamicId = dynamicInfo?.dynamicId ?: 0L                            //当前动态id
                    if (cacheDynamicIdMap.containsKey(dynamicId)) {                             //重复添加
                        MLog.info(TAG, "same_dynamic_ $info")
                        continue
                    }
                    cacheDynamicIdMap[dynamicId] = dynamicId
                }
                info?.also { dti ->                                                                         //数据dti不为null
                    //根据usr设置该usr的follow状态

                    MomentUserHeaderView.mFollowType.put(dti.userInfo.uid, dti.followType)

                    // Other media types, including null, produce no item but still update the
                    // follow and praise caches.
                    val mediaType = dti.dynamicInfo?.mediaType                                  //类型


                    //根据不同的类型生成item
                    when (mediaType) {
                        MediaType.IMAGE -> {
                            // A null or empty picture list makes the image post render as a text
                            // item.
                            val imageSize = info.dynamicInfo?.picInfosList?.size ?: 0
                            if (imageSize > 0) {                                                    //有图片
                                items.add(
                                    MomentImageItem(
                                        context,
                                        ITEM_TYPE_IMAGE,
                                        dti,
                                        itemClickListener,
                                        showHeaderView,
                                        showMore,
                                        type
                                    )
                                )                                                              //图片类型
                            } else {                                                                //没有图片时按文本处理
                                items.add(
                                    MomentTextItem(
                                        context,
                                        ITEM_TYPE_TEXT,
                                        dti,
                                        itemClickListener,
                                        showHeaderView,
                                        showMore,
                                        type
                                    )
                                )     //文本类型
                            }
                        }
                        MediaType.AUDIO -> {
                            items.add(
                                MomentAudioItem(
                                    context,
                                    ITEM_TYPE_AUDIO,
                                    dti,
                                    itemClickListener,
                                    showHeaderView,
                                    showMore,
                                    type
                                )
                            )                                                           //音频类型

                        }
                        MediaType.TEXT -> {
                            items.add(
                                MomentTextItem(
                                    context,
                                    ITEM_TYPE_TEXT,
                                    dti,
                                    itemClickListener,
                                    showHeaderView,
                                    showMore,
                                    type
                                )
                            )     //文本类型
                        }
                        else -> {}
                    }

                    // Runs for every dynamic that has dynamicInfo, whatever its media type, and
                    // replaces any earlier entry for the same dynamicId.
                    dti.dynamicInfo?.also {
                        MomentPraiseView.mCache.put(it.dynamicId, convertToPraiseItem(dti))    //缓存点赞数据
                    }
                }
            }
        }
        return items
    }

    /**
     * Null input gives an all-zero item that is not liked. Only a likeFlag of 1 counts as liked,
     * and the fourth field is always 0. For example, likeNum 12 and likeFlag 1 give PraiseItem(id,
     * 12, true, 0, commentNum).
     */
    fun convertToPraiseItem(dynamicShowInfo: DynamicShowInfo?): PraiseItem {               //从info中生成PraiseItem
        dynamicShowInfo?.also {
            return PraiseItem(
                it.dynamicInfo?.dynamicId ?: 0,
                it.statisticsInfo?.likeNum ?: 0,
                1 == it.likeFlag,
                0,
                it.statisticsInfo?.commentNum ?: 0
            )
        }
        return PraiseItem(0, 0, false, 0, 0)
    }

    /**
     * report wellato data
     * 1:语音带文字
     * 2:图片带文字
     * 3:纯语音
     * 4:纯图片
     * 5:文本
     * -1:其他
     */
    fun getReportMediaType(dynamicShowInfo: DynamicShowInfo?): String {                                                //获取类型
        // Image and audio codes depend on whether content is empty; for example, an image with
        // content "hi" gives "2" and one with no content gives "4".
        dynamicShowInfo?.let {
            val mediaTye = dynamicShowInfo.dynamicInfo.mediaType
            when (mediaTye) {
                MediaType.IMAGE -> return if (FP.empty(dynamicShowInfo.dynamicInfo.content)) "4" else "2"        //根据不同的情况返回不同的值
                MediaType.AUDIO -> return if (FP.empty(dynamicShowInfo.dynamicInfo.content)) "3" else "1"
                MediaType.TEXT -> return "5"
                else -> {
                }
            }

        }
        return "-1"
    }

    /**
     * Same mapping for SimpleDynamicShowInfo, where mediaType and content are read from the object
     * itself.
     */
    fun getReportMediaType(dynamicShowInfo: SimpleDynamicShowInfo?): String {
        dynamicShowInfo?.let {
            when (dynamicShowInfo.mediaType) {
                MediaType.IMAGE -> return if (FP.empty(dynamicShowInfo.content)) "4" else "2"
                MediaType.AUDIO -> return if (FP.empty(dynamicShowInfo.content)) "3" else "1"
                MediaType.TEXT -> return "5"
                else -> {
                }
            }
        }
        return "-1"
    }
}
