package tv.athena.thirdparty.api

/**
 * The third-party login service (QQ, WeChat), found through ServiceLocator.
 */
interface IThirdPartyService {
    fun config(): IThirdPartyConfig
}
