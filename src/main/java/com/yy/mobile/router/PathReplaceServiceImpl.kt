/*
 * Path hook for the router. forString sends IM message routes to the personal chat page and
 * returns every other path as given, while forUri never changes a URI.
 */
package com.yy.mobile.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

@Route(path = "/xxx/xxx")
class PathReplaceServiceImpl : PathReplaceService {
    override fun init(context: Context?) {
    }

    override fun forString(path: String): String {
        val fullPath = "yygamevoice:/$path"
        return if (fullPath.startsWith("yygamevoice://IM/Message")) {
            return "/GVJump/Jump/im/personal_chat"
        } else {
            return path
        }
    }

    override fun forUri(uri: Uri): Uri {
        return uri
    }
}
