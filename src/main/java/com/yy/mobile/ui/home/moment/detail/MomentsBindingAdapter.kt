/*
 * Data-binding adapters that push moment data from layout attributes into custom moment views.
 * Each annotation maps attribute names to an extension function on the target view. Most adapters
 * do nothing on null input, which leaves the view as it was. The loading-status adapter maps small
 * integer codes to SmartRefreshLayout finish calls.
 */
package com.yy.mobile.ui.home.moment.detail

import android.view.View
import androidx.databinding.BindingAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.home.moment.widgets.MomentPicListView
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView
import com.yy.mobile.ui.home.moment.widgets.TopicView
import com.yy.mobile.ui.home.moment.widgets.comments.CommentsListView
import com.yy.mobile.util.FP
import com.yy.spf.proto.SpfAsyncdynamic

/**
 * 动态赞（透出）
 */
@BindingAdapter("likeInfo")
fun MomentPraiseView.bindLikeInfo(
    dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?
) {
    dynamicShowInfo?.let {
        // type is set before setLikeNum, so the view already has it when the count is applied.
        type = 3
        setLikeNum(it)
    }
}

/**
 * 加载状态(结束刷新/加载更多)
 */
@BindingAdapter("loadingStatus")
fun SmartRefreshLayout.bindLoadingStatus(
    loadingStatus :Int
) {
    // Code 1 ends a refresh, 2 ends load-more with no more data, and 3 ends load-more normally.
    // Any other value leaves the layout state untouched.
    when (loadingStatus) {
        1 -> finishRefresh()
        2 -> finishLoadMoreWithNoMoreData()
        3 -> finishLoadMore()
        else -> {

        }
    }

}

/**
 * 话题(透出)
 */
@BindingAdapter("topics")
fun TopicView.bindTopicsView(
    topics: MutableList<SpfAsyncdynamic.TopicBaseInfo>?
){
    topics?.let {  setData(it) }
    // Visibility is set even for null, so a null or empty list hides the view without calling
    // setData.
    visibility = if(FP.empty(topics)) View.GONE else View.VISIBLE
}

/**
 * 个人信息(透出)
 */
@BindingAdapter("userInfo")
fun MomentUserHeaderView.bindUserInfo(
    dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?
) {
    dynamicShowInfo?.let {
        // type is set first, and the online state is refreshed only after the user info has been
        // applied.
        type = 3
        setUserInfo(it)
        updateChannelOnlineState()
    }
}

/**
 * 评论列表初始化绑定
 */
@BindingAdapter("moments_comments_list")
fun CommentsListView.initCommentsList(
    comments: MutableList<SpfAsyncdynamic.CommentShowInfo>?
) {
    comments?.let { setData(it) }
}

/**
 * 动态可以有图片
 */
@BindingAdapter("moments_detail_pics")
fun MomentPicListView.initMomentsPicList(
    pics: SpfAsyncdynamic.DynamicInfo?
){
    pics?.let { setData(it) }
}

/**
 * With the default requireAll, data binding calls this only when all five attributes are bound.
 */
@BindingAdapter(
    "moments_voice_url",
    "dynamicId",
    "duration",
    "moment_uid",
    "isMale"
)
fun MomentAudioView.initVoiceUrl(
    url: String,
    dynamicId: Long,
    durationSeconds: Int,
    uid:Long,
    isMale: Boolean
) {
    // The style is applied even without a url. An empty url leaves the voice source and type
    // unchanged.
    setAudioViewStyle(isMale)
    if(!FP.empty(url)){
        setVoiceUrl(url, dynamicId, durationSeconds, uid)
        type = 2
    }
}

/**
 * Unlike moments_comments_list, which passes its list to setData, this passes the list to
 * notifyCommentsInsert.
 */
@BindingAdapter("moments_comments_load_more")
fun CommentsListView.onCommentsLoadMore(
    comments: MutableList<SpfAsyncdynamic.CommentShowInfo>?
) {
    comments?.let { notifyCommentsInsert(it) }
}
