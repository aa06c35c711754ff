package com.yy.mobile.request

import kotlinx.coroutines.CancellableContinuation
import api.Ret
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ResultDispatch<R>() {
    val atom = AtomicBoolean(true)
    /**
     * Holds continuations awaiting a Ret<R>; atom is created as true.
     */
    val list: ArrayList<CancellableContinuation<Ret<R>>> = arrayListOf()
}
