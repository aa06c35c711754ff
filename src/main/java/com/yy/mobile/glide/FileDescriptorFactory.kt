/*
 * Registers String models for ParcelFileDescriptor data by wrapping the registry's
 * Uri-to-ParcelFileDescriptor loader in a CustomStringLoader, so strings are parsed to Uris before
 * the wrapped loader runs.
 */
package com.yy.mobile.glide

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class FileDescriptorFactory : ModelLoaderFactory<String, ParcelFileDescriptor> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, ParcelFileDescriptor> {
        val loader = multiFactory.build(Uri::class.java, ParcelFileDescriptor::class.java)
        return CustomStringLoader(loader)
    }

    override fun teardown() {
    }
}
