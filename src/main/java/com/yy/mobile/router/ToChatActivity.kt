/*
 * Turns a yygamevoice deep link into a router navigation. The uid comes from the segment after the
 * IM message prefix. The postcard is built from the link path with single-top and clear-top flags
 * and gets every query parameter. Any exception goes to handleErr instead of being thrown.
 */
package com.yy.mobile.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter

class ToChatActivity(val url: String) {

    fun navigate(
        activity: Activity,
        handleErr: ((err: Throwable) -> Unit)
    ) {
        runCatching {
            var uid = ""
            if (url.startsWith("yygamevoice://IM/Message")) {
                val index = url.indexOf("/", "yygamevoice://IM/Message".length)
                uid = if (index < 0) "" else url.substring(index + 1).split("?")[0]

                if (!TextUtils.isDigitsOnly(uid)) {
                    // A non-numeric uid such as "42/extra" keeps only its first slash segment,
                    // "42". An empty uid counts as digits-only and stays empty.
                    uid = uid.split("/").takeIf { it.isNotEmpty() }?.first() ?: ""
                }
            }
            // Dropping the scheme leaves the router path, e.g. "/IM/Message/42" for the link
            // above.
            val path = url.replace("yygamevoice:/", "").split("?")[0]
            val postcard =
                ARouter.getInstance().build(
                    path
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val uri = Uri.parse(url)
            uri?.let {
                uri.queryParameterNames?.forEach {
                    postcard.withString(
                        it,
                        uri.getQueryParameter(it)
                    )
                }
                // A uid query parameter overrides the uid parsed from the path.
                postcard.withString("uid",uri.getQueryParameter("uid") ?: uid)
            }

            postcard.navigation(
                activity
            )
        }.onFailure {
            handleErr.invoke(it)
        }

    }

}
