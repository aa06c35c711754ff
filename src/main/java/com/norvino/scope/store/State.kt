/*
 * Marker with no members that every store state type implements.
 */
package com.norvino.scope.store

interface State
