/*
 * Adapts String models to any Uri-based loader. Each string is parsed into a Uri, and if the
 * wrapped loader accepts that Uri, building the load is delegated to it.
 */
package com.yy.mobile.glide

import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.File
import java.util.regex.Pattern

class CustomStringLoader<Data> : ModelLoader<String, Data> {

    private val uriLoader: ModelLoader<Uri, Data>

    constructor(uriLoader: ModelLoader<Uri, Data>) {
        this.uriLoader = uriLoader
    }

    /**
     * Returns null, so Glide runs no fetch through this loader, when the string is empty or the
     * wrapped loader rejects the parsed Uri. handles() still claims every string.
     */
    override fun buildLoadData(model: String, i: Int, i1: Int, options: Options): ModelLoader.LoadData<Data>? {
        val uri = parseUri(model)
        val result: ModelLoader.LoadData<Data>?
        if (uri == null || !uriLoader.handles(uri)) {
            result = null
        } else {
            result = uriLoader.buildLoadData(uri, i, i1, options)
        }
        return result
    }

    override fun handles(model: String): Boolean {
        return true
    }

    private fun parseUri(model: String): Uri? {
        val uri: Uri?
        if (TextUtils.isEmpty(model)) {
            uri = null
        } else if (model[0] == '/') {
            uri = toFileUri(model)
        } else {
            val parsedUri = Uri.parse(model)
            uri = if (parsedUri.scheme == null) toFileUri(model) else parsedUri
        }
        return uri
    }

    private fun toFileUri(path: String): Uri {
        return Uri.fromFile(File(path))
    }

    private val constantHttp: String = "http://files1.example"

    private val constantHttps: String = "https://files1.example"

    private val pattern: Pattern = Pattern.compile(",w_[0-9]{1,4},h_[0-9]{1,4}|,h_[0-9]{1,4},w_[0-9]{1,4}")

}
