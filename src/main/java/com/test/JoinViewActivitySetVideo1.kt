/*
 * Function object that, when invoked, logs completion, wraps the given SVGAVideoEntity in an
 * SVGADrawable, shows it in the activity's svga_join_view and starts playback.
 */
package com.test

import com.opensource.svgaplayer.SVGADrawable
import com.duowan.sydedex.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.util.log.MLog

class JoinViewActivitySetVideo1(private val activity: JoinViewActivity,
                                private val svgaVideoEntity: SVGAVideoEntity) : ()->Unit {
    override fun invoke() {
        MLog.debug("JoinViewActivity", "complete")
        val drawable = SVGADrawable(svgaVideoEntity)
        // This touches views, so invoke must run on the main thread.
        activity.findViewById<SVGAImageView>(R.id.svga_join_view).setImageDrawable(drawable)
        activity.findViewById<SVGAImageView>(R.id.svga_join_view).startAnimation()
    }
}
