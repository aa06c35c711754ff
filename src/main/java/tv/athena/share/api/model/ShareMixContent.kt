package tv.athena.share.api.model

import android.net.Uri

/**
 * 混合分享内容容器
 *
 * @param text      分享文本
 * @param contentUrl 内容Url
 * @param image 图片
 */
class ShareMixContent(val text: String, val contentUrl: Uri, val image: Uri) : ShareMedia {
    /**
     * Starts as Automatic. Set Image or Uri to choose explicitly.
     */
    var mixMode: MixMode = MixMode.Automatic

    enum class MixMode {
        Automatic, Image, Uri
    }
}
