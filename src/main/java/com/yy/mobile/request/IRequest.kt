/*
 * Fetches a keyed response, either suspending for a Ret or through a Callback.
 */
package com.yy.mobile.request

import api.Ret
import com.yy.mobile.request.key.IKey

interface IRequest<IKEY: IKey, RESP> {
    suspend fun request(key: IKEY): Ret<RESP>
    fun asyncRealReq(key: IKEY, callback: Callback<RESP?>)
}
