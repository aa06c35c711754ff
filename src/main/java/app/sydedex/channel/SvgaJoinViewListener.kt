/*
 * Glide request listener that plays a loaded SVGA animation in the join activity's svga_join_view
 * and only logs load failures. It looks the view up from the activity again for each call.
 */
package app.sydedex.channel

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.duowan.sydedex.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.test.JoinViewActivity
import com.yy.mobile.util.log.MLog
import com.opensource.svgaplayer.SVGADrawable

internal class SvgaJoinViewListener(private val activity: JoinViewActivity) : RequestListener<SVGAVideoEntity> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<SVGAVideoEntity>?, isFirstResource: Boolean): Boolean {
        MLog.debug("JoinViewActivity", "onLoadFailed[]")
        // Returning false leaves the failure to Glide's normal handling, which includes notifying
        // the target.
        return false
    }

    override fun onResourceReady(resource: SVGAVideoEntity?, model: Any?, target: Target<SVGAVideoEntity>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        MLog.debug("JoinViewActivity", "onResourceReady[]")
        // A null resource makes this non-null assertion throw.
        val svgaDrawable = SVGADrawable(resource!!)
        activity.findViewById<SVGAImageView>(R.id.svga_join_view)
                .setVideoItem(resource)
        // The video item is set first so the animation has content to play when it starts.
        activity.findViewById<SVGAImageView>(R.id.svga_join_view)
                .startAnimation()
        // Returning false lets Glide also deliver the resource to the request's target.
        return false
    }

}
