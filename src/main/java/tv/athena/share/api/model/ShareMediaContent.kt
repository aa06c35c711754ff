package tv.athena.share.api.model

import android.graphics.Bitmap

/**
 * 分享内容聚合
 *
 * @param title 标题
 * @param descprition 描述
 * @param media 分享媒体内容
 * @property subtitle 副标题
 * @property thumbnail 缩略图
 * @property webUrl 网页地址
 * @property extInfo 附加信息（指定应用分享时为目标包名，系统分享时为选择器标题）
 */
open class ShareMediaContent(val title: String,
                             val descprition: String,
                             val media: ShareMedia) {
    /**
     * These fields are not in the constructor. They default to empty strings, a null thumbnail and
     * Automatic mode.
     */
    var subtitle: String = ""
    var linkUrl: String = ""
    var thumbnail: Bitmap? = null
    var mode: Mode = ShareMediaContent.Mode.Automatic
    var webUrl:String=""
    var extInfo: String? = null

    enum class Mode {
        Automatic, Native, Web
    }
}
