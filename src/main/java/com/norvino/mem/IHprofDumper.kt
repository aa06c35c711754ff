/*
 * Declares dump and report, both given an Android Context; report returns a nullable File.
 */
package com.norvino.mem

import android.content.Context

import java.io.File

/**
 * @Description Hprof 收集接口
 *
 */
interface IHprofDumper {
    fun dump(context: Context)

    fun report(context: Context): File?
}
