/*
 * Dialog that shows the next report task from ReportManager: its key, path and four status values
 * go into text views, a path starting with http is loaded as a bitmap through Glide into
 * DialogImageTarget, and the close and guide buttons get their listeners. All of this runs once
 * from init.
 */
package com.ixletro.glide.monitor.report.ui

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixletro.glide.monitor.R
import report.monitor.ReportManager
import report.monitor.ui.DialogImageTarget
import report.monitor.ui.DismissClickListener
import report.monitor.ui.ToastClickListener

class ReportDialog constructor(
    context: Context
) : Dialog(context) {
    init {
        // The layout must be set first, since fillReportInfo looks up its views by id.
        window?.setContentView(R.layout.activity_bitmap_report)
        fillReportInfo()
    }

    fun fillReportInfo() {
        val tv = findViewById<TextView>(R.id.tv_report_id)
        val task = ReportManager.nextTask()
        tv.text = task?.key
        findViewById<TextView>(R.id.tv_report_url).run {
            text = task?.path
        }
        findViewById<TextView>(R.id.tv_report_size).run {
            text = "view[h:${task?.retryCount}-w:${task?.status}] url[h:${task?.quality}-w:${task?.frameCount}]"
        }
        task?.let {
            // Covers http and https paths; a null task or null path skips the image load and
            // leaves the key and path views empty.
            if (it.path?.startsWith("http") == true) {
                Glide.with(context)
                    .asBitmap()
                    .load(it.path)
                    .into(DialogImageTarget(this@ReportDialog))
            }
        }
        findViewById<Button>(R.id.btn_report_close).run {
            setOnClickListener(DismissClickListener(this@ReportDialog))
        }
        findViewById<Button>(R.id.btn_report_guide).run {
            setOnClickListener(ToastClickListener(this@ReportDialog))
        }
    }
}
