/*
 * Lifecycle hooks are empty; config() returns the single shared ServiceConfig, so all callers edit
 * one set of settings.
 */
package app.service.config

import tv.athena.core.axis.AxisLifecycle
import tv.athena.service.api.ISvcConfig
import tv.athena.service.api.ISvcService

class ServiceModule : ISvcService, AxisLifecycle {

    override fun init() {
    }

    override fun config(): ISvcConfig = ServiceConfig

    override fun unInit() {
    }
}
