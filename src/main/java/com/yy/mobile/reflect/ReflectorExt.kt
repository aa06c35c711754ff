/*
 * Reflection helpers that look up a field by name on an object's class or any superclass below
 * Object, then read or overwrite it. Both value helpers make the field accessible first. They
 * print any exception and report failure as null or false instead of throwing.
 */
package com.yy.mobile.reflect

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * 反射获取field ，向上追溯直到Object
 * */
infix fun Any.getDeclaredField(fieldName: String): Field? {
    var clazz: Class<*> = this.javaClass
    // The loop stops before Object, so Object's own fields are never searched. A name found
    // nowhere returns null.
    while (clazz != Any::class.java) {
        try {
            return clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
        }
        clazz = clazz.superclass
    }
    return null
}

/**
 * 从this对象的（Field）fieldName反射获取最新值
 * 注：this对象必须是instance
 * */
fun Any.getFieldValue(fieldName: String) = this.getFieldValue(this getDeclaredField fieldName)

infix fun Any.getFieldValue(field: Field?): Any? {
    field?.run {
        try {
            if (!isAccessible) {
                isAccessible = true
            }
            // this@getFieldValue is the receiver object, not the Field that run is scoped to.
            return get(this@getFieldValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * 重新赋值this对象的（Field）fieldName
 * 注：this对象必须是instance
 * @param fieldName instance的field的name
 * @param newFieldValue instance的目标值
 *
 * @return 替换成功返回true，否则返回false
 * */
fun Any.setFieldValue(fieldName: String, newFieldValue: Any): Boolean {
    val field = this getDeclaredField fieldName
    field?.let {
        // For a final field, the Field's accessFlags value is rewritten with the FINAL bit 0x10
        // cleared so that set can succeed. If accessFlags does not exist, the lookup throws and
        // the method returns false.
        try {
            // final成员变量需要修饰
            if ((field.modifiers and Modifier.FINAL) == Modifier.FINAL) {
                // FINAL mask 0x10
                val accessFlagsField = Field::class.java.getDeclaredField("accessFlags")
                // 需要设置 Field 的 setAccessible(true) 才能设置打破 java 反射限制
                accessFlagsField.isAccessible = true

                // 修改 final 标记 ，保证 set 方法能够成功
                accessFlagsField.setInt(field, field.modifiers and 0x10.inv())
            }
            // 需要设置 accessible 为 true ,不然运行时会报 java.lang.IllegalAccessException
            if (!field.isAccessible) {
                field.isAccessible = true
            }
            // A value of the wrong type makes set throw IllegalArgumentException, which is caught
            // and ends in false.
            field.set(this, newFieldValue)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}
