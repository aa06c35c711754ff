package tv.athena.share.api.model

import android.net.Uri

/**
 * A WeChat mini program to share: its web page fallback, the program's user name, the page path
 * inside it and the program type (release, test or preview).
 */
class MiniProgramContent(val uri: Uri, val title: String, val summary: String, val type: Int) : ShareMedia
