/*
 * Builds PartyAmuseTabTopViewModel instances from the from value and the TabTopViewModel scoped to
 * the given activity, so all models built for that activity share one TabTopViewModel.
 */
package com.yy.mobile.ui.home.square

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Description: PartyAmuseTabTopViewModel Factory
 */
class PartyAmuseTabTopViewModelFactory(activity: FragmentActivity,val from:Int) : ViewModelProvider.Factory {

    val tabTopViewModel = activity.run { ViewModelProvider(activity).get(TabTopViewModel::class.java) }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PartyAmuseTabTopViewModel(from,tabTopViewModel) as T
    }
}
