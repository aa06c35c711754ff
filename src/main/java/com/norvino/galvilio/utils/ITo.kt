/*
 * Converts a String to a nullable T through its Class, and converts any T to a String.
 */
package com.norvino.galvilio.utils

/**
 * @Description 序列化和反序列化接口
 *
 */
interface ITo {
    fun <T> to(value: String, clazz: Class<T>): T?
    fun<T> to(t: T):String
}
