/*
 * Applies a tab-type response from cache only while the fragment's adapter is empty, so it never
 * replaces tabs that are already loaded. A null adapter also skips it.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import io.reactivex.functions.Consumer

class AmuseTabTypeConsumer (private val fragment: NewAmuseTabFragment) : Consumer<QueryFunnyTypeResp> {

    override fun accept(resp: QueryFunnyTypeResp) {
        if (fragment.mAdapter?.data?.isEmpty() == true) {
            MLog.info("NNewAmuseTabFragment", "refreshType_from cache suc ")
            fragment.refreshType(resp)
        }
    }

}
