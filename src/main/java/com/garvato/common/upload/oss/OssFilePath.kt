/*
 * Pairs a file name with its URL, as listed in AliyunToken.filePathObjects.
 */
package com.garvato.common.upload.oss

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class OssFilePath(
        val fileName: String,
        val url: String
)
