/*
 * Declares an abstract class that extends l without adding any members.
 */
package kotlinx.coroutines

abstract class e : l()
