/*
 * Builds each banner page as an ImageView that stretches to fill its bounds, loads the page data
 * (cast to a String URL) through ImageManager, and passes the page index to the listener when
 * tapped.
 */
package com.yy.mobile.ui.home.amuse

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.to.aboomy.banner.HolderCreator
import com.yy.mobile.image.ImageManager

class ImageHolderCreator(val listener: (Int) -> Unit) : HolderCreator {

    override fun createView(context: Context?, index: Int, data: Any?): View {
        val img = ImageView(context)
        img.scaleType = ImageView.ScaleType.FIT_XY
        ImageManager.instance().loadImage(context, data as String, img)
        img.setOnClickListener {
            listener.invoke(index)
        }
        return img
    }
}
