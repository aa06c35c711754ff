/*
 * Registers String models for InputStream data by wrapping the registry's Uri-to-InputStream
 * loader in a CustomStringLoader, which parses each string to a Uri before delegating.
 */
package com.yy.mobile.glide

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class StreamFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        val loader = multiFactory.build(Uri::class.java, InputStream::class.java)
        return CustomStringLoader(loader)
    }

    override fun teardown() {
    }
}
