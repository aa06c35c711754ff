/*
 * Holds Aliyun OSS access keys, a security token and its expiration, plus the bucket, endpoint and
 * file paths for uploads.
 */
package com.garvato.common.upload.oss

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class AliyunToken(
        val accessKeyId: String,
        val bucketName: String,
        val endpoint: String,
        val expiration: String,
        val filePathObjects: List<OssFilePath>,
        val secretKeyId: String,
        val securityToken: String
)
