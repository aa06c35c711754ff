/*
 * Stores a stranger-guide card as JSON placed between [guideStrangerChat] and [/guideStrangerChat]
 * inside a message's text. toJsonString writes that wrapped form. isGuideStrangerChat detects it
 * with a shared regex. toGuideStrangerChatModel pulls out the first tagged block and parses it
 * back into this class. SQL_LIKE gives the matching LIKE pattern so stored messages can be
 * filtered in a query.
 */
package com.garvato.business.im.guide

import app.util2.JsonUtils
import common.log.tag.LogTags
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import java.util.regex.Pattern

@DontProguardClass
class GuideStrangerModel {
    var matchDegree: String? = null  //匹配度
    var hasTagsOrHobby:Boolean = false  //有标签或爱好

    var tagsStatus:Int=0
    var tags: List<String>? = null

    var hobbyStatus:Int =0
    var hobbys:List<String>? = null

    var constellation: String? = null  //星座
    var yearPass: String? = null
    var generalLetters:List<String> ?= null

    var dynamicPics:List<PicInfo> ?= null

    var generalLettersRandom: String? = null  //招呼语随机一条

    companion object {

        const val BEGIN = "[guideStrangerChat]"
        const val CONTENT = ".*?"
        const val END = "[/guideStrangerChat]"
        /**
         * In a LIKE pattern % matches any run of characters, so this finds text holding the
         * opening tag followed later by the closing tag.
         */
        const val SQL_LIKE = "$BEGIN%$END"

        /**
         * Brackets are escaped because unescaped they would form a regex character class; the
         * reluctant .*? makes the first closing tag end the match, and . does not match line
         * breaks by default.
         */
        private val pattern:Pattern by  lazy { Pattern.compile(BEGIN.escapeBrackets() + CONTENT + END.escapeBrackets()) }

        @JvmStatic
        fun isGuideStrangerChat(text: String?): Boolean {
            return text?.let {
                pattern.matcher(it).find()
            }?:false
        }

        @JvmStatic
        fun toGuideStrangerChatModel (text: String?): GuideStrangerModel? {
            return text?.let {
                val matcher = pattern.matcher(it)
                if (!matcher.find()) return@let null
                // Strips both tags from the match: for
                // "a[guideStrangerChat]{}[/guideStrangerChat]" the match spans 1..42, so
                // substring(1+19, 42-20) yields "{}".
                val json = text.substring(matcher.start() + BEGIN.length, matcher.end() - END.length)
                try {
                    JsonUtils.fromJson3(json, GuideStrangerModel::class.java)
                } catch (e: Exception) {
                    MLog.error(LogTags.tag(), "toGuideStrangerChatModel err:", e)
                    null
                }
            }
        }

        @JvmStatic
        fun toJsonString(model: GuideStrangerModel): String {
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

    @DontProguardClass
    class PicInfo{
        var key:String ?= null
        var value:String ?= null

        override fun toString(): String {
            return "PicInfo(key=$key, value=$value)"
        }


    }

    override fun toString(): String {
        return "GuideStrangerModel(matchDegree=$matchDegree, hasTagsOrHobby=$hasTagsOrHobby, tagsStatus=$tagsStatus, tags=$tags, hobbyStatus=$hobbyStatus, hobbys=$hobbys, constellation=$constellation, yearPass=$yearPass, generalLetters=$generalLetters, dynamicPics=$dynamicPics, generalLettersRandom=$generalLettersRandom)"
    }


}
