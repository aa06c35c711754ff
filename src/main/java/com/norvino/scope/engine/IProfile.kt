/*
 * Declares a profile with a name and a debuggable flag.
 */
package com.norvino.scope.engine

interface IProfile {

    fun name(): String

    fun debuggable(): Boolean
}
