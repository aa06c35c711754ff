/*
 * Converts between JSON strings and objects with Gson, building a new Gson instance on every call.
 */
package app.util2

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Json工具类，用户将Entity类转换为json或者将json转为Entity对象
 */
object JsonUtils {

    /**
     * Takes a reflection Type, so generic targets such as lists keep their element type, unlike
     * the Class-based fromJson3.
     */
    @JvmStatic
    fun <T> fromJson2(jsonStr: String, type: Type): T {
        return Gson().fromJson(jsonStr, type)
    }

    /**
     * 将json格式的字符串转成entity对象
     */
    @JvmStatic
    fun <T> fromJson3(jsonStr: String, clazz: Class<T>): T {
        return Gson().fromJson(jsonStr, clazz)
    }

    /**
     * 将entity对象转成json格式的字符串
     */
    @JvmStatic
    fun toJson2(any: Any): String {
        return Gson().toJson(any)
    }
}
