/*
 * Contract for storing a string under a key and reading back an OUT value.
 */
package com.yy.mobile.request.key

interface ISerializer<OUT : Any> {

    fun serialize(key: String, inData: String?)

    fun deserialize(key: String): OUT?
}
