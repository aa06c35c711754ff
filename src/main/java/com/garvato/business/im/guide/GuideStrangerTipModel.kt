/*
 * Same tag-wrapped JSON scheme as GuideStrangerModel, but with [guideStrangerChatTip] tags and one
 * flag. It lets a tip message be written, recognised, parsed back and matched in SQL.
 */
package com.garvato.business.im.guide

import app.util2.JsonUtils
import common.log.tag.LogTags
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import java.util.regex.Pattern

@DontProguardClass
class GuideStrangerTipModel(var hasTagsOrHobby:Boolean = false) {  //有标签或爱好

    companion object {

        const val BEGIN = "[guideStrangerChatTip]"
        const val CONTENT = ".*?"
        const val END = "[/guideStrangerChatTip]"
        const val SQL_LIKE = "$BEGIN%$END"

        /**
         * Escaped brackets match the literal tags, and the reluctant .*? stops at the first
         * closing tag.
         */
        private val pattern:Pattern by  lazy { Pattern.compile(BEGIN.escapeBrackets() + CONTENT + END.escapeBrackets()) }

        @JvmStatic
        fun isGuideStrangerChatTip(text: String?): Boolean {
            return text?.let {
                pattern.matcher(it).find()
            }?:false
        }

        @JvmStatic
        fun toGuideStrangerChatTipModel (text: String?): GuideStrangerTipModel? {
            return text?.let {
                val matcher = pattern.matcher(it)
                if (!matcher.find()) return@let null
                // BEGIN is 22 characters and END is 23, so for
                // "[guideStrangerChatTip]{}[/guideStrangerChatTip]" this takes substring(22, 24),
                // which is "{}".
                val json = text.substring(matcher.start() + BEGIN.length, matcher.end() - END.length)
                try {
                    JsonUtils.fromJson3(json, GuideStrangerTipModel::class.java)
                } catch (e: Exception) {
                    MLog.error(LogTags.tag(), "toGuideStrangerChatModel err:", e)
                    null
                }
            }
        }

        @JvmStatic
        fun toJsonString(model: GuideStrangerTipModel): String {
            return "$BEGIN${JsonUtils.toJson2(model)}$END"
        }


        private fun String.escapeBrackets(): String {
            return replace("[", "\\[").replace("]", "\\]")
        }

        @JvmStatic
        fun getSqlLike(): String {
            return SQL_LIKE
        }

    }

}
