/*
 * Describes a named scope that lists its dependency scope classes and looks up IScope or IBaseCore
 * services by class, with the return type chosen by the caller.
 */
package com.norvino.scope

import com.garvato.common.core.IBaseCore

interface IScope : Atom {

    fun name(): String

    fun dependencies(): List<Class<out IScope>>

    fun <T : IScope> getService(clazz: Class<out IScope>): T

    fun <T : IBaseCore> getService_2(clazz: Class<out IBaseCore>): T

    fun oldCore(): List<Class<out IBaseCore>>
}
