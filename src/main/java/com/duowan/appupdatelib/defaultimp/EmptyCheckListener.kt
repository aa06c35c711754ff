/*
 * ICheckListener whose before and after check hooks both do nothing.
 */
package com.duowan.appupdatelib.defaultimp

import com.duowan.appupdatelib.listener.ICheckListener

class EmptyCheckListener: ICheckListener {
    override fun beforeCheck() {
    }

    override fun afterCheck() {
    }
}
