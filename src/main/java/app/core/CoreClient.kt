/*
 * Marks functions with a class reference that stays readable through reflection at runtime.
 */
package app.core

import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreClient(val coreClientClass: KClass<*>) {}
