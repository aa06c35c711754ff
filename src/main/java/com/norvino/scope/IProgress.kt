/*
 * Reports the progress of a named scope as a ScopeState value.
 */
package com.norvino.scope

interface IProgress {
    fun progress(name: String,state:ScopeState)
}
