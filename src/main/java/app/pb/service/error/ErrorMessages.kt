/*
 * Maps numeric result codes to Chinese message text. The table is filled once, in the companion's
 * init block. resolveMessage chooses between this table and the follow module's text by the
 * response class's package.
 */
package app.pb.service.error

import app.follow.AttentionHelper
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain

class ErrorMessages {
    companion object MessageLoader {
        /**
         * Holds both positive and negative codes. Codes not listed, such as 3 or 8, yield null.
         */
        private val codeMessages = HashMap<Int,String>()
        init {
            populate()
        }

        /**
         * Calling this again only rewrites the same keys with the same text.
         */
        fun populate() {
            codeMessages[0] = "成功"
            codeMessages[1] = "未知错误"
            codeMessages[2] = "未知App"
            codeMessages[4] = "内容敏感"
            codeMessages[5] = "版本太低 需要升级"
            codeMessages[6] = "服务器限流"
            codeMessages[7] = "已删除"
            codeMessages[9] = "不存在"
            codeMessages[11] = "禁止"
            codeMessages[13] = "需要进行认证"
            codeMessages[14] = "ip所在地区不支持该功能"
            codeMessages[15] = "您的设备环境存在外挂风险，禁止操作"
            codeMessages[16] = "token二次确认失败"

            codeMessages[-1] = "未知错误"
            codeMessages[-101] = "未授权"
            codeMessages[-119] = "参数错误"
        }

        fun resolveMessage(respType: Class<Any>, code: Int): String? {
            // 关系链协议包内的回包使用关注模块的错误文案
            return if(SpfRelationshipchain.OpeFollowRelationshipReq::class.java.`package`.name == respType.`package`.name){
                AttentionHelper.getAttentionResultMessage(code)
            }else{
                codeMessages[code]
            }
        }


        /**
         * Ignores response type and always reads the local table.
         */
        fun getMessage(code:Int): String? {
            return codeMessages[code]
        }
    }
}
