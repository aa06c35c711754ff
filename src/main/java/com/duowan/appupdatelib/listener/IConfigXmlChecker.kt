/*
 * Asynchronously checks an update entity's config path XML, answering through Listener with the
 * entity on success or an onError that carries no cause.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.UpdateEntity

interface IConfigXmlChecker {
    fun checkConfigPathXml(entity: UpdateEntity, listener: Listener)
    interface Listener {
        fun onSuccess(entity: UpdateEntity)
        fun onError()
    }
}
