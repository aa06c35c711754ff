/*
 * Loads GlideUrl models as InputStreams over OkHttp. The nested Factory holds one Call.Factory,
 * and every loader it builds shares that client. Each load hands the client and the URL to Glide's
 * OkHttpStreamFetcher. When no client is passed in, a single OkHttpClient is created lazily and
 * shared across the process.
 */
package com.yy.mobile.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * A [ModelLoader] for [GlideUrl]s, using OkHttp
 * to execute the http get.
 */
class CustomOkHttpUrlLoader(
        private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Factory that builds [CustomOkHttpUrlLoader]s. */
    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {

        private val client: Call.Factory

        companion object {
            /**
             * The application level default OkHttp client.
             */
            @Volatile
            private var internalClient: Call.Factory? = null
                /**
                 * Double-checked locking on the volatile field lets only one OkHttpClient be
                 * created when several threads call this first. After that the getter never
                 * returns null, so the non-null assertion in the no-argument constructor cannot
                 * fail.
                 */
                private get() {
                    if (field == null) {
                        synchronized(Factory::class.java) {
                            if (field == null) {
                                field = OkHttpClient()
                            }
                        }
                    }
                    return field
                }
        }

        /**
         * Constructor that uses the shared [OkHttpClient] by default.
         */
        constructor() : this(internalClient!!) {}

        constructor(client: Call.Factory) {
            this.client = client
        }

        /**
         * The MultiModelLoaderFactory is not consulted; the loaders built here all use this
         * factory's client.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return CustomOkHttpUrlLoader(client)
        }

        override fun teardown() {}
    }

    override fun buildLoadData(
            http: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The GlideUrl itself becomes the source key; width, height and options play no part in
        // the request.
        return ModelLoader.LoadData(http, OkHttpStreamFetcher(client, http))
    }

    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    private fun safeHost(h: GlideUrl): Boolean {
        try {
            return hostKey.containsKey(h.toURL().host)
        } catch (e: Exception) {
        }
        return false
    }

    companion object {

        private val TAG = "CustomOkHttpUrlLoader"
        private val hostKey = HashMap<String, String>().apply {
            put("files1.example", "files1.example")
            put("pictures.example", "pictures.example")
        }
    }
}
