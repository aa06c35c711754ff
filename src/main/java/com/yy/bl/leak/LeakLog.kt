/*
 * Declares debug, info and error log calls, each taking a tag and a message.
 */
package com.yy.bl.leak

/**
 * @description : 日志接口
 */
interface LeakLog {

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun e(tag: String, msg: String)

}
