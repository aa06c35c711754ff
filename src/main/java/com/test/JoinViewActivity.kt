/*
 * Screen that plays an SVGA animation. onCreate sets the layout first, then loads a remote .svga
 * file through Glide, wrapped by SvgaGlide for SVGA content. The result goes into an
 * SvgaVideoTarget, with an SvgaJoinViewListener attached that holds this activity.
 * Glide.with(this) ties the load to the activity's lifecycle.
 */
package com.test

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import com.bumptech.glide.Glide
import app.glide.svga.SvgaGlide
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import app.sydedex.channel.SvgaJoinViewListener
import app.sydedex.channel.SvgaVideoTarget

class JoinViewActivity:BaseActivity() {
    companion object {
        /**
         * The body of onCreate in the form the lifecycle aspect's closure (JoinViewActivityInvoker) runs it.
         */
        @JvmStatic
        fun onCreateAroundBody(activity: JoinViewActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
            // Runs the real onCreate on the given activity; the join point is not read here.
            activity.onCreate(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_svga_join_view)

        SvgaGlide.asSvga(Glide.with(this)).load("https://cdn.example/ffac3baa6adf447cb520e844803dd03a.svga")
            .addListener(SvgaJoinViewListener(this))
            .into(SvgaVideoTarget())
    }


}
