package app.sydedex.channel

import android.graphics.drawable.Drawable
import c.e.a.h.a.c_2
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Both callbacks are empty, so a loaded or cleared entity changes nothing here.
 */
class SvgaVideoTarget : c_2<SVGAVideoEntity>() {
    override fun onResourceReady(resource: SVGAVideoEntity, transition: Transition<in SVGAVideoEntity>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
