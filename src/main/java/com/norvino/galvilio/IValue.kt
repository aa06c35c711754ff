package com.norvino.galvilio

/**
 * @Description 灵珠值
 *
 */
interface IValue {
    /**
     * Types passed to fetch, prefetch or flow by Class must implement this.
     */
    fun key():String
}
