/*
 * Yields the host activity's ViewModelStore, so view models are shared across that activity.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
