@file:JvmName("ActiveEventMangerKt")

package com.yy.mobile.task

const val TAG : String = "ActiveEventManger"
