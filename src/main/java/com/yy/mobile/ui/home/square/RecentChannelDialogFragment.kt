package com.yy.mobile.ui.home.square

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.ui.widget.home.RecentDialogView

/**
 * The recent-channels dialog of the amuse and party tabs: RecentDialogView (recently visited and
 * collected channels) at the bottom of the screen, full width. Its close button pushes
 * K_CLOSE_DIALOG, which the openers turn into dismiss().
 */
class RecentChannelDialogFragment : RxDialogFragment() {

    companion object {
        const val TAG = "RecentChannelDialogFragment"

        @JvmStatic
        fun newInstance(): RecentChannelDialogFragment = RecentChannelDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireContext(), R.style.BottomDialog)
        val view = RecentDialogView(requireContext())
        dialog.setContentView(view)
        view.layoutParams = view.layoutParams?.apply { width = resources.displayMetrics.widthPixels }
            ?: ViewGroup.LayoutParams(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
        return dialog
    }
}
