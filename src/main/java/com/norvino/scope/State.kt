/*
 * Marker interface with no members that bounds the state type a Store holds.
 */
package com.norvino.scope

interface State
