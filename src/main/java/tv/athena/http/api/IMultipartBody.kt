/*
 * Describes one file part of a multipart upload by its part name, file, MIME type and file name,
 * together with the standard multipart subtype media-type strings.
 */
package tv.athena.http.api

import java.io.File

interface IMultipartBody {
    companion object {
        const val MIXED = "multipart/mixed"

        const val ALTERNATIVE = "multipart/alternative"

        const val DIGEST = "multipart/digest"

        const val PARALLEL = "multipart/parallel"

        const val FORM = "multipart/form-data"

    }

    fun getName(): String;

    fun getFile(): File;

    fun getMimeType(): String;

    fun getFileName(): String;

}
