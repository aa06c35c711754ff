/*
 * Declares checks for whether a Context holds the given permissions, passed either as a list or as
 * varargs.
 */
package tv.athena.util.permissions.checker

import android.content.Context

interface PermissionChecker {

    fun hasPermission(context: Context, permissions: List<String>): Boolean

    fun hasPermission(context: Context, vararg permissions: String): Boolean
}
