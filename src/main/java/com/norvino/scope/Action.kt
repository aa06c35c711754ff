/*
 * Marker interface with no members; Store's dispatch methods accept any implementation.
 */
package com.norvino.scope

interface Action
