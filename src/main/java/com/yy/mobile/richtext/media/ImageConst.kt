/*
 * Strips the [dyimg] tags from tagged image URLs in a message. filterImgMsg finds each match of
 * pattern and removes the tags unless the URL is on one of the two image hosts. Tags around those
 * host URLs stay in place.
 */
package com.yy.mobile.richtext.media

import java.util.regex.Pattern

object ImageConst {
    const val MAX_MATCH_COUNT = 20

    // 正则表达式匹配包括端口号的URL
    const val REG_URL = "\\(?((http|https)://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]"

    /**
     * 匹配 [dyimg]url[/dyimg] 格式的顶吗图片
     */
    var pattern: Pattern = Pattern.compile("\\[dyimg\\]$REG_URL\\[/dyimg\\]")

    // 顶吗图片
    const val IMG_HOST_REG2 = "http://files.images.example/"

    // 天马图片
    const val IMG_HOST_REG = "http://[0-9a-f].((dx)|(wt))screenshot[0-9a-f]?.images.example(:[0-9]*)?/.*"

    /**
     * 顶吗过滤图片
     */
    @JvmStatic
    fun filterImgMsg(originMsg: String): String {
        var ret: String? = null
        val m = pattern.matcher(originMsg)
        var i = 0
        while (m.find()) {
            // The check runs before the increment, so with MAX_MATCH_COUNT of 20 up to 21 matches
            // are handled.
            if (i > MAX_MATCH_COUNT) {
                break
            }
            i++
            val src = m.group()
            val dst = src.replace("[dyimg]", "").replace("[/dyimg]", "")
            if (dst.startsWith(IMG_HOST_REG2) || dst.matches(Regex(IMG_HOST_REG))) {
                continue
            }
            // Each replace swaps every copy of the tagged text. A repeated tag that was already
            // swapped is no longer in ret, so ret is kept as it is.
            ret = if (null == ret) {
                originMsg.replace(src, dst)
            } else if (ret.contains(src)) {
                ret.replace(src, dst)
            } else {
                ret
            }

        }
        // A null ret means no tag was rewritten, so the input comes back unchanged.
        return ret ?: originMsg
    }

}
