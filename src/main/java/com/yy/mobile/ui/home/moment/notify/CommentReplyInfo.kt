/*
 * Holds the ids and user name of a comment being replied to, packed as a Parcelable so it can be
 * passed to the moment detail screen.
 */
package com.yy.mobile.ui.home.moment.notify

import android.os.Parcel
import android.os.Parcelable

data class CommentReplyInfo(
        val parentCommentId: Long,
        val topCommentId: Long,
        val userName: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(parentCommentId)
        dest.writeLong(topCommentId)
        dest.writeString(userName)
    }

    class Creator : Parcelable.Creator<CommentReplyInfo> {
        override fun createFromParcel(source: Parcel): CommentReplyInfo {
            // Reads fields in the order writeToParcel writes them, so the two Long reads fill
            // parentCommentId and then topCommentId; change both methods together.
            return CommentReplyInfo(source.readLong(), source.readLong(), source.readString())
        }

        override fun newArray(size: Int): Array<CommentReplyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplyInfo> = Creator()
    }
}
