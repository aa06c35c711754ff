/*
 * Supplies a serializer for a given serializer class that produces OUT values.
 */
package com.yy.mobile.request.key

import com.yy.mobile.request.serializer.ISerializer

interface ISerializerFactory<OUT, C : Class<out ISerializer<OUT>>> {

    fun getSerializer(clazz: C): ISerializer<OUT>
}
