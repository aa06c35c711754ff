/*
 * Sealed root of call results; ResultSuccess and ResultFail extend it.
 */
package app.rpc

sealed class ResultBase<T>
