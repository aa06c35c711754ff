/*
 * Mutable record of one image report, keyed in ReportManager by key. createTime is fixed at
 * construction and imageType defaults to Glide's UNKNOWN.
 */
package report.monitor.model

import com.bumptech.glide.load.ImageHeaderParser

class ReportTask {
    var path: String? = ""
    var retryCount: Int = 0
    val createTime: Long = System.currentTimeMillis()
    var key: String =
        ""
    var status = 0

    var imageType: String = ImageHeaderParser.ImageType.UNKNOWN.toString()
    var frameCount = 0
    var quality = 0
    var duration : Long = 0
}
