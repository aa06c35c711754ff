/*
 * Process-wide registry that maps a view class to one shared pool, creates each pool lazily on its
 * first request, and can release every pool at once.
 */
package com.yy.mobile.ui.sydedex.template.amuse.recycle

import android.view.View
import android.widget.ImageView

import com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.MultiGiftView
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.AmuseGiftView
import com.yy.mobile.ui.sydedex.template.amuse.recycle.view.NormalGiftView
import com.yy.mobile.ui.gift.full.FullGiftAnimatorView

object ViewRecycle {
     const val TAG = "ViewRecycle"

    /**
     * Keys are exact classes, so the map holds at most one pool for each of the five supported
     * classes.
     */
    private var mapViewRecycleWrap: HashMap<Class<*>, IViewRecycle<*>> = HashMap(5)

    // Returns the shared recycler for the given view class, creating it on first use; null if unsupported
    @JvmStatic
    fun <A : View, B : IViewRecycle<A>> getViewRecycle(clazz: Class<A>): B? {

        // Matching uses class equality, so a class extending ImageView, for example, falls to else
        // and gets null.
        val viewRecycle = when (clazz) {
            ImageView::class.java -> {
                mapViewRecycleWrap[clazz] ?: ImageViewRecycle().apply { mapViewRecycleWrap[clazz] = this }
            }
            FullGiftAnimatorView::class.java -> {
                mapViewRecycleWrap[clazz] ?: FullGiftAnimatorViewRecycle().apply { mapViewRecycleWrap[clazz] = this }
            }
            NormalGiftView::class.java -> {
                mapViewRecycleWrap[clazz] ?: NormalGiftViewRecycle().apply { mapViewRecycleWrap[clazz] = this }
            }
            AmuseGiftView::class.java -> {
                mapViewRecycleWrap[clazz] ?: AmuseGiftViewRecycle().apply { mapViewRecycleWrap[clazz] = this }
            }
            MultiGiftView::class.java -> {
                mapViewRecycleWrap[clazz] ?: MultiGiftViewRecycle().apply { mapViewRecycleWrap[clazz] = this }
            }
            else -> null
        }
        // An unsupported class reaches here as null and is returned as null.
        return viewRecycle as? B
    }

    fun releaseAllView() {
        mapViewRecycleWrap?.let {
            // Pools stay in the map after release, so a later getViewRecycle reuses the same
            // emptied pool.
            for ((_, viewRecycle) in it) {
                viewRecycle?.releaseAllView()
            }
        }
    }
}
