/*
 * Binds rows for a sectioned comment list built on BaseSectionMultiItemQuickAdapter. Each
 * CommentsSectionEntity is either a section header, drawn by convertHead, or an item whose type
 * selects a layout and a branch in convert. Header and comment rows show the comment text as rich
 * text with emoticon and @-member spans, along with the formatted creation time, the avatar and
 * the nickname. They also register child-view click listeners, which the adapter's
 * item-child-click callback reports with the row position. Type 2 rows are a section's
 * expand/collapse control and only show a label based on the entity's expanded flag.
 */
package com.yy.mobile.ui.home.moment.widgets.comments

import android.graphics.Color
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.GarvaToApp
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.convertTimeStamps
import com.yy.pushsvc.R
import com.yy.spf.proto.SpfAsyncdynamic

class CommentsListAdapter(sectionHeadResId: Int, data: MutableList<CommentsSectionEntity>) :
    BaseSectionMultiItemQuickAdapter<CommentsSectionEntity, BaseViewHolder>(sectionHeadResId, data) {

    init {
        // These type numbers must match the itemType stored in each CommentsSectionEntity; convert
        // fills in only types 1 and 2.
        addItemType(0, R.layout.layout_comments_header_item)
        addItemType(
            1,
            R.layout.layout_comments_comment_list_item
        )
        addItemType(
            2,
            R.layout.layout_comments_loading_more_item
        )
    }

    /**
     * The same span features are used by convert and convertHead, so header and reply text parse
     * identically.
     */
    val features: List<RichTextManager.Feature> = object : ArrayList<RichTextManager.Feature>() {
        init {
            add(RichTextManager.Feature.EMOTICON)
            add(RichTextManager.Feature.ATMEMBER)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommentsSectionEntity?) {
        if (item == null) return
        when (item.getItemType()) {
            1 -> {
                val comment = item.comment
                comment ?: return
                val commentShowInfo = comment.commentInfo
                if (commentShowInfo != null) {
                    // Only hideState 0 shows the content; any other value replaces it with a grey
                    // deleted notice and hides the reply action.
                    if (commentShowInfo.hideState == 0) {
                        helper.setVisible(R.id.tv_reply, true)
                        // Null content leaves tv_content and its colour as the recycled holder
                        // last set them.
                        commentShowInfo.content?.let {
                            helper.setText(
                                R.id.tv_content,
                                RichTextManager.getInstance().getSpannableString(
                                    GarvaToApp.gContext,
                                    it, features
                                )
                            )
                            helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"))
                        }
                    } else {
                        helper.setVisible(R.id.tv_reply, false)
                        helper.setText(R.id.tv_content, "该评论已删除")
                        helper.setTextColor(R.id.tv_content, Color.parseColor("#BBBBBB"))
                    }
                    helper.setText(R.id.tv_time, commentShowInfo.ctime.convertTimeStamps())
                }

                //评论用户信息
                val userInfo = comment.userInfo
                // Missing user info returns early, so the parent nickname and the click listeners
                // below are skipped for that row.
                userInfo ?: return
                val headView = helper.getView<UserHeadView>(R.id.layout_comment_head)
                headView.setAvatarSrc(0, userInfo.avatarUrl)
                helper.setText(R.id.tv_nickname, userInfo.nickName)

                val parentUserInfo: SpfAsyncdynamic.UserInfo = comment.parentUserInfo
                helper.setText(R.id.tv_parent_nickname, parentUserInfo.nickName)

                // These child views report taps through the adapter's item-child-click listener
                // with this row's position.
                helper.addOnClickListener(R.id.iv_more)
                helper.addOnClickListener(R.id.tv_reply)
                helper.addOnClickListener(R.id.layout_comment_head)
            }
            2 -> {
                helper.addOnClickListener(2131297810)
                // Expanded sections offer to collapse and collapsed ones offer to expand.
                if (item.expandStatus) {
                    helper.setText(R.id.textView, "收起评论")
                } else {
                    helper.setText(R.id.textView, "展开评论")
                }
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder?, item: CommentsSectionEntity?) {

        // A header without a comment is left exactly as its recycled view was last bound.
        item ?: return
        val commentShowInfo = item.comment

        commentShowInfo ?: return

        //评论内容
        commentShowInfo.commentInfo?.let { it ->

            it.content?.let {
                val spannableString = RichTextManager.getInstance().getSpannableString(
                    GarvaToApp.gContext, it, features
                )
                helper?.setText(R.id.tv_content, spannableString)
                helper?.setTextColor(R.id.tv_content, Color.parseColor("#333333"))
            }

            // The time is set even when the content is null.
            helper?.setText(R.id.tv_time, it.ctime.convertTimeStamps())

        }

        // 评论用户信息
        commentShowInfo.userInfo?.let { it ->
            val headView = helper?.getView<UserHeadView>(R.id.iv_avatar)

            headView?.setAvatarSrc(0, it.avatarUrl)
            helper?.setText(R.id.tv_nickname, it.nickName)
            // As in convert, click listeners are registered only when user info is present.
            helper?.addOnClickListener(R.id.tv_userlike)
            helper?.addOnClickListener(R.id.ad_tv)
            helper?.addOnClickListener(R.id.iv_avatar)
        }


    }
}
