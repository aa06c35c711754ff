/*
 * Reports whether one fixed package name is installed. It first asks the package manager for that
 * package directly; if that returns null or throws, it scans the whole installed-package list. A
 * null context makes both paths yield false.
 */
package app.pay.check

import android.annotation.SuppressLint
import android.content.Context

object WechatUtils {

    /**
     * 检查是否安装了微信
     */
    @SuppressLint("WrongConstant")
    @JvmStatic
    fun isWechatInstalled(context: Context?): Boolean {
        try {
            // An exception from this lookup, such as a package that is not found, is swallowed, so
            // the method falls through to the list scan instead of failing.
            if (context?.packageManager?.getPackageInfo("com.tencent.mm", 64) != null) {
                return true
            }
        } catch (ignored: Exception) {
            // ignore
        }
        // 查询失败时退回到遍历已安装应用列表
        return isPackageInstalled(context, "com.tencent.mm")
    }

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        // Flags of 0 ask for basic entries only. A null context or manager leaves this null, and
        // the method returns false.
        val installedPackages =
            context?.packageManager?.getInstalledPackages(0)

        if (installedPackages != null) {
            for (i in installedPackages.indices) {
                if (installedPackages[i].packageName == packageName) {
                    return true
                }
            }
        }
        return false
    }
}
