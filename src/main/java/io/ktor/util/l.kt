/*
 * Exposes a generic function that returns a string-keyed mutable map by delegating to h, under the
 * JVM class name l.
 */
@file:JvmName("l")

package io.ktor.util

fun <Value: Any> a(): MutableMap<String, Value> = h()
