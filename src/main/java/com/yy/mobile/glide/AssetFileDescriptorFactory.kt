/*
 * Registers String models for AssetFileDescriptor data in Glide. It wraps whatever
 * Uri-to-AssetFileDescriptor loader the registry builds in a CustomStringLoader, which turns each
 * string into a Uri first.
 */
package com.yy.mobile.glide

import android.content.res.AssetFileDescriptor
import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class AssetFileDescriptorFactory : ModelLoaderFactory<String, AssetFileDescriptor> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, AssetFileDescriptor> {
        val loader = multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java)
        return CustomStringLoader(loader)
    }

    override fun teardown() {
    }
}
