/*
 * Declares one operation, observableActiveEventUC, on a type that also extends IIxroToRegister.
 */
package com.yy.mobile.task

import com.garvato.business.ent.pb.IIxroToRegister

interface IActiveEvent : IIxroToRegister {
    fun observableActiveEventUC()
}
