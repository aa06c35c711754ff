/*
 * Glide listener for drawable loads that only logs under the "MeFragment" tag, with the exception
 * on failure.
 */
package com.yy.mobile.ui.home.me

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yy.mobile.util.log.MLog

class MeFragmentFloatScreenSvgaListener : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        MLog.error("MeFragment", "onLoadFailed", e)
        // Returning false lets Glide go on to call the target's own failure handling, and
        // onResourceReady below does the same for success.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        MLog.info("MeFragment", "onResourceReady")
        return false
    }
}
