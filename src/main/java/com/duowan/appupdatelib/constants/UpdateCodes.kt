/*
 * Integer status codes for update stages, from idle at 0 to failed at 30.
 */
package com.duowan.appupdatelib.constants

object UpdateCodes {

    val codeIdle = 0
    val codeChecking = 5
    val codeDownloading = 10
    val codeInstalling = 20
    val codeFailed = 30

}
