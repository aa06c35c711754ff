/*
 * Wraps an AliyunToken with a response code and message; isSuccess holds only when code is 0.
 */
package com.garvato.common.upload.oss

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class AliyunTokenResult (val code: Int,
        val message: String,
        val data: AliyunToken
){
    fun isSuccess(): Boolean {
        return  this.code == 0
    }
}
