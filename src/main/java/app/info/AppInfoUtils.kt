/*
 * Looks up this app's resources by name and reads installed-package data through the package
 * manager. getResourceId resolves names against the package that getResourcePackage reports, and
 * getStringResource builds on it to fall back to a default when nothing matches. Both package
 * queries scan the full installed list on every call.
 */
package app.info

import android.content.Context
import app.util2.AppContextHolder

object AppInfoUtils {

    @JvmStatic
    fun getResourcePackage(context: Context): String {
        var packageName: String
        val app = context.applicationContext
        val ai = app.applicationInfo
        // A positive icon id means an icon is set. The package that owns it is where the app's
        // resources were compiled, which can differ from the runtime package name.
        if (ai.icon > 0) {
            packageName = context.resources.getResourcePackageName(ai.icon)
        } else {
            packageName = context.packageName
        }
        return packageName
    }

    @JvmStatic
    fun getStringResource(context: Context, key: String, defaultValue: String): String {
        val resources = context.resources
        if (resources != null) {
            val id = getResourceId(context, key, "string")
            // getIdentifier returns 0 when no resource matches, so 0 falls through to
            // defaultValue.
            if (id > 0) {
                return resources.getString(id)
            }
        }

        return defaultValue
    }

    @JvmStatic
    fun getResourceId(context: Context, key: String, resourceType: String): Int {
        return context.resources.getIdentifier(key, resourceType, getResourcePackage(context))
    }

    /**判断包名的应用是否安装*/
    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean {
        var manager = AppContextHolder.getAppContext().packageManager

        val packageInfo = manager.getInstalledPackages(0)
        if (null != packageInfo) {
            for (i in 0 until packageInfo.size) {
                if (packageInfo[i].packageName == packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**获取应用程序版本名称信息*/
    @JvmStatic
    fun getVersionName(packageName: String): String {
        var manager = AppContextHolder.getAppContext().packageManager

        var name: String = ""
        try {
            val packageInfo = manager.getInstalledPackages(0)
            if (null != packageInfo) {
                for (i in 0 until packageInfo.size) {
                    // Returns on the first match. A missing versionName, or any exception while
                    // listing packages, yields an empty result.
                    if (packageInfo[i].packageName == packageName) {
                        name = packageInfo[i].versionName ?: ""
                        return name
                    }
                }
            }
        } catch (e: Exception) {
        }
        return name
    }
}
