/*
 * Process-wide atomic flag set while a new NotAutoDismissDialog awaits OK.
 */
package com.yy.mobile.ui.app.task

import java.util.concurrent.atomic.AtomicBoolean

object ShowTag {
    var isNotAutoDismissDialogShow = AtomicBoolean(false)
}
