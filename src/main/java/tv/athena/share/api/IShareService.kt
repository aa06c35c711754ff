package tv.athena.share.api

/**
 * The share service, found through ServiceLocator.
 */
interface IShareService {
    fun config(): IShareConfig
}
