package com.yy.mobile.request

import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ResultDispatch<R>() {
    val atom = AtomicBoolean(true)
    /**
     * Holds continuations awaiting a Result<R>; atom is created as true.
     */
    val list: ArrayList<CancellableContinuation<Result<R>>> = arrayListOf()
}
