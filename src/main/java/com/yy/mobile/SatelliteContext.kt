/*
 * Adapts an Application to the SatelliteApplication interface. It supplies the app id, user id,
 * version name and device id from the app's own helpers, forwards activity lifecycle registration
 * to the wrapped application, and routes each uploaded track event into WellatoSDK. The
 * application passed to the constructor is both the context returned and the target of
 * registrations.
 */
package com.yy.mobile

import android.app.Application
import android.content.Context
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.util.VersionUtil
import com.garvato.business.auth.IAuthCore
import app.core.CoreManager
import satellite.yy.com.event.Event
import satellite.yy.com.report.ReportListener
import satellite.yy.com.lifecycle.SatelliteApplication

class SatelliteContext(private val application: Application) : SatelliteApplication {

    override val applicationContext: Context
        get() = application

    override fun getAppId(): String {
        return "sydedex_android";
    }

    /**
     * Reads the id from the auth core on each call, so it reflects whoever is signed in at that
     * moment rather than a cached value.
     */
    override fun getUserId(): Long {
        var iAuthCore: IAuthCore = CoreManager.getAuthCore();
        return iAuthCore.userId;
    }

    override fun getAppVer(): String {
        return VersionUtil.getLocalVer(application).getVersionName(application);
    }

    override fun getDeviceId(): String {
        return WellatoSDK.a().a(application);
    }

    override fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        this.application.registerActivityLifecycleCallbacks(callback);
    }

    /**
     * A new listener is built on each call. Each uploaded event's content is wrapped in
     * WellatoContent and passed on with "mbsatellite".
     */
    override fun reportData(): ReportListener? {
        return object : ReportListener {
            override fun onTrackEventUpload(event: Event) {

                WellatoSDK.a().b("mbsatellite", WellatoContent(event.getContent()));
            }

        };
    }
}
