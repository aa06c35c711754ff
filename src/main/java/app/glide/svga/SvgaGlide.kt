package app.glide.svga

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Glide requests that decode an SVGA animation (the decoder is registered by YYAppGlideModule).
 */
object SvgaGlide {

    @JvmStatic
    fun asSvga(requestManager: RequestManager): RequestBuilder<SVGAVideoEntity> {
        return requestManager.`as`(SVGAVideoEntity::class.java)
    }
}
