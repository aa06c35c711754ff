/*
 * Callbacks for the three comment-row actions (reply, more and avatar tap), each given the comment
 * the tap came from.
 */
package com.yy.mobile.ui.home.moment.widgets.comments

import com.yy.spf.proto.SpfAsyncdynamic

interface ReplyClick {
    fun onReplyCommentClicked(commentsInfo: SpfAsyncdynamic.CommentShowInfo)
    fun onCommentMoreClicked(commentsInfo: SpfAsyncdynamic.CommentShowInfo)

    fun onUserAvatarClicked(commentsInfo: SpfAsyncdynamic.CommentShowInfo)
}
