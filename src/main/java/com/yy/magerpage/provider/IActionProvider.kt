/*
 * Contract that reports an action type and runs an action from a context and a JSON string,
 * returning a string.
 */
package com.yy.magerpage.provider

import android.content.Context

interface IActionProvider {
    fun getActionType(): String
    fun invoke(context: Context, action: String,jsonObject: String): String
}
