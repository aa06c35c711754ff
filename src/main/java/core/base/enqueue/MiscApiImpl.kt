/*
 * Supplies device, user and trace identifiers plus build information by delegating to
 * TraceIdFetch, VersionUtil, AppContextHolder and services looked up in ServiceLocator. Each
 * lookup-based value falls back to an empty string or zero when its service is absent.
 */
package core.base.enqueue

import com.norvino.base.IMiscApi
import com.norvino.login.IWellatoApi
import com.norvino.login.ILoginApi
import com.yy.mobile.http2.TraceIdFetch
import com.yy.mobile.util.VersionUtil
import app.service.ServiceLocator
import app.util2.AppContextHolder

class MiscApiImpl : IMiscApi {
    override fun debug(): Boolean {
        return AppContextHolder.initialized
    }

    override fun hdid(): String {
        // Empty string when ServiceLocator has no IWellatoApi; pcid falls back likewise.
        return ServiceLocator.get<IWellatoApi>(IWellatoApi::class.java)?.hdid() ?: ""
    }

    override fun random(): Long {
        return TraceIdFetch.fetchRandom()
    }

    /**
     * This has the same source as uuid(), so both return a value from TraceIdFetch.fetchUUID.
     */
    override fun traceid(): String {
        return TraceIdFetch.fetchUUID()
    }

    override fun uuid(): String {
        return TraceIdFetch.fetchUUID()
    }

    override fun pcid(): String {
        return ServiceLocator.get<ILoginApi>(ILoginApi::class.java)?.pcid() ?: ""
    }


    override fun uid(): Long {
        // Returns 0L when no ILoginApi is registered.
        return ServiceLocator.get<ILoginApi>(ILoginApi::class.java)?.uid() ?: 0L
    }

    override fun version(): String {
        return VersionUtil.getVersionNameWithoutSnap()
    }
}
