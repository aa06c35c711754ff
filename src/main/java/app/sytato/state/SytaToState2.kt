/*
 * Sealed base, so a when over these states can be exhaustive.
 */
package app.sytato.state

sealed class SytaToState2
