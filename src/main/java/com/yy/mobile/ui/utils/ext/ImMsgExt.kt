/*
 * Extracts image paths from a 1v1 chat history and finds a given path's position in that list.
 */
package com.yy.mobile.ui.utils.ext

import com.yy.mobile.richtext.media.ImageFilter
import com.garvato.business.im.Im1v1MsgInfo

/**
 * 从聊天记录中提取图片消息列表
 * */
fun List<Im1v1MsgInfo>?.filterImage(): List<String>? {
    // A null history yields null. Messages whose image info or content is null are dropped.
    return this?.run {
        mutableListOf<Im1v1MsgInfo>().apply {
            this@run.forEach {
                if (ImageFilter.isImageMessage(it.msgText)) {
                    this.add(it)
                }
            }
        }.mapNotNull {
            ImageFilter.getImageInfo(it.msgText)?.firstOrNull()?.content
        }
    }
}

//获取当前被点击img在集合中的位置
fun List<String>?.indexOfImg(path: String?): Int {
    // Returns -1 for a null list or path, as well as for an absent path.
    return if (this == null || path == null) {
        -1
    } else {
        indexOf(path)
    }
}
