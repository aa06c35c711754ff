/*
 * Holds an atomic flag that starts true, plus the suspended continuations waiting for a Ret<R>.
 */
package com.yy.mobile.request.engine

import api.Ret
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean

class ResultDispatch<R> {
    val atom = AtomicBoolean(true)
    val list = arrayListOf<CancellableContinuation<Ret<R>>>()
}
