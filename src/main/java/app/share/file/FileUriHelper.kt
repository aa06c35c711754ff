/*
 * Turns a file into a Uri for sharing: a FileProvider content Uri under the given authority on API
 * 24 and later, and a plain file Uri on older versions.
 */
package app.share.file

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {

    /**
     * 将file转化为Uri
     */
    fun toUri(context: Context, authority: String, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.parse("file://${file.absolutePath}")
        }
    }

}
