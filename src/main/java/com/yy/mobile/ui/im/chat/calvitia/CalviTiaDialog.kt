/*
 * Shows a pay chat dialog whose hosted CalviTiaFragment and this dialog coordinate only through
 * one activity-scoped CalviTiaViewModel. The static showDialog helper sets the model's
 * isShowDialog flag and reports a stats event. The dialog closes itself when dismissCount turns
 * positive. Between onActivityCreated and onDestroy it keeps a listener on dismissCount and holds
 * playArrowCount at 1. The gravity passed in the arguments picks centered fade or bottom slide
 * window styling in onStart.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.core.CoreManager
import com.yy.mobile.util.AppHelperUtils
import com.yy.pushsvc.R
import tv.athena.util.common.SizeUtils

/**
 * Dialog hosting CalviTiaFragment, sharing CalviTiaViewModel with it through the activity scope.
 */
class CalviTiaDialog: DialogFragment() {
    /**
     * Defaults to CENTER; any other value, even Gravity.TOP, gets the bottom styling in onStart.
     */
    var showGravity = Gravity.CENTER

    // Closes the dialog once the view model's dismiss counter becomes positive
    private val dismissCallBack = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A missing view model or an unset count reads as 0, so the dialog stays open.
            if((getViewModel(activity)?.dismissCount?.get() ?: 0L) > 0L) {
                dismiss()
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_GRAVITY = "BUNDLE_KEY_GRAVITY"

        @JvmStatic
        fun newInstance(gravity: Int): CalviTiaDialog {
            val args = Bundle()
            args.putInt(BUNDLE_KEY_GRAVITY, gravity)
            val fragment = CalviTiaDialog()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun getViewModel(context: Context?): CalviTiaViewModel?{
            // Returns null unless the context resolves to a FragmentActivity; scoping to the
            // activity hands the dialog and fragment the same instance.
            val activity = AppHelperUtils.findActivity(context) as? FragmentActivity ?: return null
            return ViewModelProvider(activity).get(CalviTiaViewModel::class.java)
        }

        @JvmStatic
        fun showDialog(context: Context?, show: Boolean, reportType: String) {
            getViewModel(context)?.let {
                // The event is reported whether show is true or false, carrying the model's
                // current gift and buddy values as strings.
                it.isShowDialog?.set(show)
                CoreManager.getWellatoStatisticCore().reportEvent0901_0022(reportType,
                    it.giftAmount.get().toString(), it.giftId.get().toString(), it.giftNum.get().toString(), it.buddyId.get().toString())
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clears the flag after the dialog is gone, so observers of isShowDialog see it hidden.
        getViewModel(activity)?.isShowDialog?.set(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This registration pairs with the removal in onDestroy; without that removal the
        // longer-lived view model would keep calling into a destroyed dialog.
        getViewModel(activity)?.dismissCount?.addOnPropertyChangedCallback(dismissCallBack)
        getViewModel(activity)?.playArrowCount?.set(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to CENTER.
            showGravity = it.getInt(BUNDLE_KEY_GRAVITY, Gravity.CENTER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pay_chat_root, container, false)
        // A fresh CalviTiaFragment fills fl_fragment each time the view is created.
        childFragmentManager.beginTransaction()?.replace(R.id.fl_fragment, CalviTiaFragment())?.commit()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel(activity)?.dismissCount?.removeOnPropertyChangedCallback(dismissCallBack)
        // Undoes the arrow flag set in onActivityCreated and clears the show flag, even if dismiss
        // already did.
        getViewModel(activity)?.playArrowCount?.set(0)
        getViewModel(activity)?.isShowDialog?.set(false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The dialog's window exists by onStart, so the styling is applied here.
                if (showGravity == Gravity.CENTER) {
                    window.setWindowAnimations(R.style.DialogAnimationWithFade)
                    window.setGravity(Gravity.CENTER)
                } else {
                    window.setWindowAnimations(R.style.DialogAnimationWithBottom)
                    window.setGravity(Gravity.BOTTOM)
                    // Keep the bottom-aligned content clear of the bottom edge
                    window.findViewById<FrameLayout>(R.id.fl_fragment)?.layoutParams?.let {
                        (it as? ViewGroup.MarginLayoutParams)?.bottomMargin = SizeUtils.dp2px(72f)
                    }
                }
                // A transparent background leaves only the inflated layout visible.
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.color.transparent))
                // Full width, with height wrapping the content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
