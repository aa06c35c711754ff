package tv.athena.thirdparty.api

/**
 * 配置接口
 */
interface IThirdPartyConfig {
    /**
     * 设置scode
     * @param sCode
     * @return
     */
    fun setSCode(sCode: Int): IThirdPartyConfig

    /**
     * 初始化第三方平台
     * @param products
     * @return
     */
    fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig

    /**
     * The setters return this config so calls can be chained; apply ends the chain and reports
     * success as a Boolean.
     */
    fun apply():Boolean
}
