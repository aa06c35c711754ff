package tv.athena.service.api

/**
 * The service (svc) channel to the app's servers, found through ServiceLocator.
 */
interface ISvcService {
    fun config(): ISvcConfig
}
