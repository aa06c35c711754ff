/*
 * Shows a bottom dialog that hosts a ChannelAmuseNotOnMicUsersFragment for one mic seat, placed in
 * R.id.flRoot, with a close button. Callers must set micId before calling show. show refuses to
 * open while micId is negative, and onActivityCreated reads micId once to build the child
 * fragment.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.sydedex.template.amuse.ChannelAmuseNotOnMicUsersFragment
import com.yy.mobile.ui.utils.ext.toast

/**
 * 娱乐开黑 抱麦
 */
class AmuseCarryMicDialog:DialogFragment() {
    /**
     * Starts at -1, meaning no seat is chosen. Setting it after the dialog is shown has no effect,
     * because the child fragment has already been built.
     */
    var micId = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragment = ChannelAmuseNotOnMicUsersFragment.newInstance(micId)
        // The replacement commits synchronously, so the list is in place before the close button
        // is wired. It also goes ahead even if the state has already been saved.
        childFragmentManager?.beginTransaction()?.replace(R.id.flRoot,fragment)?.commitNowAllowingStateLoss()

        view!!.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The transparent background lets the inflated layout draw its own shape. The
        // outside-touch flags let a tap beside the sheet dismiss it.
        dialog.window?.setWindowAnimations(R.style.dialog_anim_rtl)
        dialog.window?.setBackgroundDrawableResource(com.yy.pushsvc.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(context, R.layout.dialog_carry_mic,null)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, after the dialog exists, so it spans the full width at the
        // bottom and is only as tall as its content.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A negative micId shows a toast asking the user to pick a mic seat first, and the dialog
        // is never added.
        if (micId < 0) {
            toast("请先选中一个麦位")
            return
        }

        super.show(manager, tag)
    }

}
