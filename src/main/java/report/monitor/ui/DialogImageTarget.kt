/*
 * Glide target that puts a loaded bitmap into the report dialog's img_report_raw view. Failed and
 * cleared loads leave the view untouched, because both callbacks are empty.
 */
package report.monitor.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixletro.glide.monitor.R
import com.ixletro.glide.monitor.report.ui.ReportDialog

class DialogImageTarget(private val dialog: ReportDialog) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        dialog.findViewById<ImageView>(R.id.img_report_raw).setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
