/*
 * Builder-style configuration that collects products and a stats id. ThirdPartyImpl is set up only
 * when apply runs.
 */
package thirdparty.impl

import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.ThirdPartyProduct

object ThirdPartyConfigImpl : IThirdPartyConfig {

    private val products = mutableListOf<ThirdPartyProduct>()

    override fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig {
        // Appends; repeated calls accumulate products, including duplicates.
        this.products.addAll(products)
        return this
    }

    override fun setSCode(sCode: Int): IThirdPartyConfig {
        // Written straight into ThirdPartyImpl, so it takes effect immediately, even without
        // apply.
        ThirdPartyImpl.statsId = sCode
        return this
    }

    override fun apply(): Boolean {
        // Every apply passes the whole accumulated list again, and initialize appends it once
        // more.
        ThirdPartyImpl.initialize(products)
        return true
    }
}
