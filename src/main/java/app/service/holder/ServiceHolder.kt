/*
 * Process-wide object that creates its permission registry eagerly, while its checkers and a
 * Handler on the main looper are each created lazily on first access.
 */
package app.service.holder

import android.os.Handler
import android.os.Looper
import app.core.util.permissions.checker.DoubleChecker
import app.core.util.permissions.checker.PermissionRegistry
import app.core.util.permissions.checker.StrictChecker

object ServiceHolder {
    private val mainHandler by lazy{Handler(Looper.getMainLooper())}

    val registry = PermissionRegistry()
    val strictChecker by lazy{StrictChecker()}
    private val doubleChecker by lazy{DoubleChecker()}
}
