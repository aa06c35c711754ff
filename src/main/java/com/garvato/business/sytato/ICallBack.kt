/*
 * A single-method callback that hands a UsedMessage to the implementer through onSuc.
 */
package com.garvato.business.sytato

import com.garvato.business.revenue.UsedMessage

interface ICallBack {
    fun onSuc(gift: UsedMessage)
}
