/*
 * Declares a suspending GET call taking a URL and parameters, with the outcome wrapped in Ret.
 */
package api

interface IHttpApi {

    /**
     * send Get
     */
    suspend fun get(
            url: String, parameters:Map<String,String>
    ): Ret<String>

}
