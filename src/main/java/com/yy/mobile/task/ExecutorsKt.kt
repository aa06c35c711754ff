/*
 * Holds a file-private log tag in the JVM class ExecutorsKt.
 */
@file:JvmName("ExecutorsKt")

package com.yy.mobile.task

private val TAG = "Executors"
