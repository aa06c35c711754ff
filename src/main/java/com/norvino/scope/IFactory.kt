/*
 * fetch returns a non-null instance of T for the Class it is given.
 */
package com.norvino.scope

interface IFactory {
    fun <T : Any> fetch(clazz: Class<T>): T
}
