/*
 * Wraps the lookup of one config key as a Maybe that ConfigSubscriber fills.
 */
package app.galvilio.config

import com.garvato.business.sydedex.api.ConfigResult
import io.reactivex.Maybe

open class ConfigRepository {
    fun fetchConfig(key: String): Maybe<ConfigResult> = Maybe.create(ConfigSubscriber(key))
}
