/*
 * Reads the app's display label and version name from the package manager for the context's own
 * package. Both methods are synchronized on the companion. A failed lookup gives null for the name
 * and an empty string for the version.
 */
package app.info2

import android.content.Context
import android.content.pm.PackageManager

class AppInfo {

    companion object {
        @JvmStatic
        @Synchronized
        fun getAppName(context: Context): String? {
            return try {
                val pi = context.getPackageManager().getPackageInfo(context.packageName, 0)
                // labelRes is zero when the label is a literal string rather than a resource;
                // getString then throws and the catch returns null.
                val res = pi.applicationInfo.labelRes
                context.resources.getString(res)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        @Synchronized
        fun getVersionName(context: Context): String {
            try {
                val pm = context.getPackageManager()
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Reached only after NameNotFoundException, since any other exception propagates.
            return ""
        }

    }
}
