/*
 * Writes nullable strings by key and reads them back as OUT values.
 */
package com.yy.mobile.request.serializer

interface ISerializer<OUT> {
    fun deserialize(key: String): OUT
    fun serialize(key: String, inData: String?)
}
