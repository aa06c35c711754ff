/*
 * Declares one initialization hook taking a string; IScope and Ixxx both extend it.
 */
package com.norvino.scope

interface Atom {

    fun initialize(lastUnit: String)
}
