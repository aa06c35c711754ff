package app.media.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry to the image loader: `ImageLoader.with(context).load(url).into(view)` loads through Glide,
 * bound to the context's lifecycle.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
