/*
 * Gives a Glide request a target that is not tied to any view for a decoded SVGAVideoEntity;
 * neither the ready callback nor the cleared callback acts on what it receives.
 */
package app.sydedex.channel

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaVideoTarget : CustomTarget<SVGAVideoEntity>() {
    override fun onResourceReady(resource: SVGAVideoEntity, transition: Transition<in SVGAVideoEntity>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
