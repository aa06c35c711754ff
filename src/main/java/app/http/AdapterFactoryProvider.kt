package app.http

import tv.athena.http.api.RequestAdapter

/**
 * The HTTP service's shared default adapter factory, which it asks after its own: service methods
 * that return an IRequest get it unchanged.
 */
object AdapterFactoryProvider {

    private val factory = RequestAdapterFactory()

    @JvmStatic
    fun get(): RequestAdapter.RequestAdapterFactory = factory
}
