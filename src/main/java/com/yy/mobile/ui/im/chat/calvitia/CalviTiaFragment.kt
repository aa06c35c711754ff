/*
 * Inflates the pay chat layout and binds it to the activity-scoped CalviTiaViewModel, so the bound
 * views show the same state the hosting dialog reads and writes. The model is fetched only when an
 * activity is attached; otherwise the view is returned unbound.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.duowan.sydedex.databinding.FragmentCalviTiaBinding
import com.yy.mobile.ui.BaseFragment
import com.yy.pushsvc.R

class CalviTiaFragment : BaseFragment() {
    /**
     * Stays null if the fragment had no activity when its view was created.
     */
    var viewModel: CalviTiaViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pay_chat, container, false)
        val activity = activity
        val viewModel = if (activity != null) {
            ViewModelProvider(activity) .get(CalviTiaViewModel::class.java)
        } else null
        this.viewModel = viewModel
        viewModel?.let {
            // If bind returns null, the inflated view is still returned, just without a bound
            // model.
            DataBindingUtil.bind<FragmentCalviTiaBinding>(view)?.setViewModel(it)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
