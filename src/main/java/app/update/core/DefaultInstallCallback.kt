/*
 * An install callback whose beforeInstall does nothing.
 */
package app.update.core

import com.duowan.appupdatelib.listener.IUpdateHelper

class DefaultInstallCallback : IUpdateHelper.InstallCallback {
    override fun beforeInstall() {}
}
