/*
 * This is a home-tab fragment that inflates its layout and puts a NewPartyFragment into the
 * content container. It also sets up a TeamMatcher and a start-team button. onCreateView wires the
 * button and matcher, then adds the child fragment under a string tag. onDoubleSelected later
 * finds the child by that same tag. isResume follows onResume and onPause, and the matcher is torn
 * down in onDestroy.
 */
package com.yy.mobile.ui.home.square

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.MainTabFragment
import com.yy.mobile.ui.home.TeamMatcher
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.R

class IndexFragment : MainTabFragment() {
    /**
     * This uses the same "NewPartyFragment" tag given in initNewPartyFragment. If the child is
     * missing or has another type, the double-select is dropped without error.
     */
    override fun onDoubleSelected() {
        val fragment = childFragmentManager.findFragmentByTag("NewPartyFragment")
        if (fragment is NewPartyFragment) {
            fragment.onDoubleSelected()
        }
    }

    /**
     * This is true between onResume and onPause and false otherwise, including before the first
     * resume.
     */
    var isResume = false
    private var mTeamMatcher: TeamMatcher = TeamMatcher()
    private var ivStartTeam: ImageView? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        MLog.info(TAG, "onAttach(activity: Activit")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MLog.info(TAG, "onAttach(context: Context?) ")
    }

    companion object {

        const val TAG = "IndexFragment"

        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws. When rootView is null, the
     * matcher is not initialised and the button gets no listener.
     */
    private fun findViewByIds(rootView: View?) {
        rootView?.let {
            ivStartTeam = it.findViewById(R.id.iv_start_team)
            mTeamMatcher.init(activity as BaseActivity)
            ivStartTeam!!.setOnClickListener {
                // The click does not start matching here. It only pushes the
                // "k_show_match_team_action" key with value 1 through RxUtils.
                RxUtils.instance().push("k_show_match_team_action", 1)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MLog.info(TAG, "onHiddenChanged hidden %s", hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MLog.info(TAG, "setUserVisibleHint isVisibleToUser %s", isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        MLog.info(TAG, "onAttachFragment ")
    }

    /**
     * findViewByIds runs before the child fragment is added. The inflated view is passed to both
     * so their lookups work on this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_index_layout, container, false)
        findViewByIds(view)
        initNewPartyFragment(view)
        return view
    }

    private fun initNewPartyFragment(rootView: View?) {
        rootView?.let {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            // replace swaps out any fragment already in layout_content, so a recreated view still
            // holds only one child under the tag. commitAllowingStateLoss lets the commit go ahead
            // even after state has been saved.
            ft.replace(R.id.layout_content,NewPartyFragment(),"NewPartyFragment").commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The matcher is created with the fragment and initialised in onCreateView. It is released
        // here, once per fragment lifetime, not per view.
        mTeamMatcher.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        MLog.info(TAG, "onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        MLog.info(TAG, "onPause")
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        MLog.info(TAG, "onResume")
        isResume = true
    }
}
