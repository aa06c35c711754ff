/*
 * Shows a bottom-anchored dialog that loads the topic list from the moment core into a flexbox tag
 * list and marks the topics passed in as already selected. It reports the adapter's selected
 * topics to the listener when the dialog closes. onCreate sets up the window and views before it
 * starts the request, so the adapter exists when results arrive. Both cancel and dismiss send the
 * current selection as a new mutable copy.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.google.android.flexbox.FlexboxLayoutManager
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.moment.IMomentCore

class TopicSelectedView(context: Context, private val selectList : List<SpfAsyncdynamic.TopicBaseInfo>, var listener: TopicSelectedListener?) : Dialog(context, R.style.dialog_tag_style), DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    private var recycleView: RecyclerView? = null

    private var adapter: TagAdapter? = null

    private var btnClose: ImageView? = null

    /**
     * Sends the listener a copy of the adapter's current selection. Nothing is sent if onCreate
     * has not created the adapter yet.
     */
    override fun onCancel(dialog: DialogInterface?) {
        adapter?.let { adapter ->
            listener?.onTopicSelected(adapter.getSelectedTopics().toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cidai_topic)
        setCanceledOnTouchOutside(true)
        window?.run {
            val lp = this.attributes
            // The width spans the whole default display, and the height is fixed at 334 dp
            // converted to pixels.
            lp.width = this.windowManager.defaultDisplay.width
            lp.height = 334f.dp2px()
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.dialog_tag_anim_style
        }
        recycleView = findViewById(R.id.rv_dialog_topic)
        btnClose = findViewById(R.id.btnClose)

        val layoutManager = FlexboxLayoutManager(context)
        recycleView?.layoutManager = layoutManager
        adapter = TagAdapter(3)
        recycleView?.adapter = adapter
        // The dialog registers itself, so closing it by the close button, by back, or by an
        // outside touch reaches the callbacks below.
        setOnDismissListener(this)
        setOnCancelListener(this)
        btnClose?.setOnClickListener { dismiss() }
        requestTopicList()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        adapter?.let { adapter ->
            listener?.onTopicSelected(adapter.getSelectedTopics().toMutableList())
        }
    }

    @SuppressLint("CheckResult")
    fun requestTopicList(){
        CoreManager.getCore(IMomentCore::class.java).getTopicList().subscribe({
            val list: MutableList<TopicInfo> = mutableListOf()
            for (topic in it) {
                // Every fetched topic starts unselected, and the preselection from selectList is
                // applied only after the list is set.
                list.add(TopicInfo(topic.topicBaseInfo, false))
            }
            adapter?.setListData(list)
            if (!selectList.isNullOrEmpty()) {
                adapter?.updateListDataBySelected(selectList)
            }
        }, {
            // On failure only a toast is shown, and the adapter keeps whatever list it already
            // had.
            SingleToastUtil.showToast("获取标签失败")
        })
    }

}
