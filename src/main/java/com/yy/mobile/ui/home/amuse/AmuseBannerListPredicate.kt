/*
 * Filters config results for the banner list, passing only those that report success and carry
 * non-null data.
 */
package com.yy.mobile.ui.home.amuse

import com.garvato.business.sydedex.api.ConfigResult
import io.reactivex.functions.Predicate

class AmuseBannerListPredicate : Predicate<ConfigResult> {

    override fun test(configResult: ConfigResult): Boolean {
        return configResult.isSuccess
                && configResult.getData() != null
    }

}
