/*
 * Creates a follow record for a target uid and turns numeric follow results into display messages.
 */
package app.follow

import com.garvato.business.follow.MyAttentionInfo

/**
 * 关注相关的工具方法
 */
object AttentionHelper {

    fun createAttentionInfo(attentionUid: Long): MyAttentionInfo =
        MyAttentionInfo().apply { this.attentionUid = attentionUid }

    /**
     * Code 1 and any unlisted code get the generic failure message.
     */
    fun getAttentionResultMessage(result: Int): String =
        when (result) {
            0 -> "关注成功"
            2 -> "关注失败，你把他/她拉黑了"
            3 -> "关注失败，对方已拉黑了你"
            4 -> "关注失败，关注个数达到上限"
            5 -> "关注失败，请勿重复操作"
            else -> "关注失败"
        }
}
