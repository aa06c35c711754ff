/*
 * Loads the top tags for MODULE. When HydraHelper.isConnected() is true it uses getFindTopTags
 * directly; otherwise it goes through httpStrategy. Both branches add the same timeout and retry
 * handling.
 */
package com.yy.mobile.ui.home.moment.presenter

import app.auth.HydraHelper
import app.galvilio.config.RequestCenter2
import com.yy.mobile.ui.base.mvp.BaseModel
import com.yy.mobile.util.retry.RetryHandler
import com.garvato.business.amuse.bean.TopTagInfo
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

class MomentListModel : BaseModel<MomentListContract.IView>(), MomentListContract.IModel {
    companion object {
        const val MODULE = "12"
    }

    override fun getFunBtn(): Maybe<List<TopTagInfo>> =
        if (HydraHelper.isConnected()) {
            // The timeout sits before retryWhen. Each resubscription made by the retry therefore
            // gets a fresh 5 second window, rather than one window for all attempts.
            RequestCenter2.getInstance().getFindTopTags(MODULE)
                .timeout(5, TimeUnit.SECONDS)
                .retryWhen(RetryHandler(2, "moment.getFunButton"))
        } else {
            RequestCenter2.getInstance().httpStrategy.getFindTopTags(MODULE)
                .timeout(5, TimeUnit.SECONDS)
                .retryWhen(RetryHandler(2, "moment.getFunButton"))
        }
}
