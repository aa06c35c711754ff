/*
 * Backs the party and amuse top bar for data binding by wrapping a TabTopViewModel. Its observable
 * fields are the wrapped ViewModel's own objects, so changes there reach the layout directly. Most
 * clicks and the config request are passed on with a log line that includes from; the search click
 * is handled here instead. A binding adapter loads image URLs into an ImageView with Glide.
 */
package com.yy.mobile.ui.home.square

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.core.CoreManager
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IWellatoStatisticCore
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * from is used only in log lines and in the search report; NewPartyFragment builds this through a
 * factory with 0.
 */
class PartyAmuseTabTopViewModel(private val from: Int, private val tabTopViewModel: TabTopViewModel) :
    ViewModel() {

    companion object {
        const val TAG = "PartyAmuseTabTopViewMod"

        const val FROM_PARTY_TAB = 0
        const val FROM_AMUSE_TAB = 1
    }

    val title: ObservableField<String> = tabTopViewModel.title

    val titleTextColor: ObservableField<Int> = tabTopViewModel.titleTextColor

    val titleBgDrawable: ObservableField<Drawable> = tabTopViewModel.titleBgDrawable

    val bannerImgUrl: ObservableField<String> = tabTopViewModel.bannerImgUrl

    val redDotVisible: ObservableBoolean = tabTopViewModel.redDotVisible

    val teenagerEntrance: ObservableBoolean = tabTopViewModel.teenagerEntrance

    val bannerLayoutVisible: ObservableBoolean = tabTopViewModel.bannerLayoutVisible

    /**
     * This is the same ObservableBoolean as redDotVisible, so both names change together.
     */
    val tee: ObservableBoolean = tabTopViewModel.redDotVisible

    fun observeTopActivityConfig(lifecycle: FragmentActivity) {
        tabTopViewModel.observeTopActivityConfig(lifecycle)
    }

    fun onClickBannerView(view: View) {
        MLog.info(TAG, "onClickBannerView from:$from")
        tabTopViewModel.onClickBannerView(view)
    }

    fun onClickHistoryView(view: View) {
        MLog.info(TAG, "onClickHistoryView from:$from")
        tabTopViewModel.onClickHistoryView(view)
    }

    fun onClickSearchView(view: View) {
        // The click is handled only when the view's context resolves to a FragmentActivity;
        // otherwise nothing happens. The report sends "1" for FROM_PARTY_TAB and "2" for any other
        // value.
        AppHelperUtils.findActivity(view.context)?.let { activity ->
            if (activity is FragmentActivity) {
                MLog.info(TAG, "onClickSearchView from:$from")

                CoreManager.getCore(IWellatoStatisticCore::class.java).reportSearchEntranceClick(if (from == FROM_PARTY_TAB) "1" else "2")

                NavigationUtils.toSearchActivity(activity)
            }
        }
    }

    fun onClickTeenagerEntrance(view: View) {
        MLog.info(TAG, "onClickTeenagerEntrance from:$from")
        tabTopViewModel.onClickTeenagerEntrance(view)
    }

    fun requestTopActivityConfig() {
        tabTopViewModel.requestTopActivityConfig()
    }
}

/**
 * A null URL leaves the image as it is. An exception thrown while starting the Glide load is
 * caught and logged at debug level under the ViewModel's tag.
 */
@BindingAdapter("loadBannerImgUrl")
fun loadBannerImgUrl(view: ImageView, imageUrl: String?) {
    imageUrl?.let {
        try {
            Glide.with(view.context)
                .load(it).into(view)
            MLog.info("PartyAmuseTabTopViewMod", "loadBannerImgUrl suc:%s", it)
        } catch (e: Exception) {
            MLog.debug("PartyAmuseTabTopViewMod", "loadBannerImgUrl $it err:", e)
        }
    }
}
