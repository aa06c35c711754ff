/*
 * Uses reflection to read int constants from a nested "Constant" class next to a given nested
 * class. It picks the static fields whose names end in "_VALUE" and contain Max, Min or Server.
 * readMaxValue and readServerValue return a single value, or -1 if anything is missing.
 * initMapData builds a DataConstantMap and records it in three lookup maps keyed by server value
 * and by class name.
 */
package app.mapping

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog

object MappingHelper {

    @JvmStatic
    fun outerClassName(clazzName: String): String {
        // Kotlin's split with a String argument splits on the literal "$", so "a.B$C" gives "a.B".
        // A name without "$" comes back whole.
        return clazzName.split("$").firstOrNull() ?: ""
    }

    @JvmStatic
    fun readMaxValue(clazz: Class<*>): Int {
        //检查根目录是否正确
        val packageName = clazz.`package`?.name
        // A class with no package passes this check. A class in any other package gets -1.
        if (packageName != null && packageName != "com.yy.lorranex.common.proto") {
            return -1
        }
        return try {
            findConstantClass(clazz)?.let {
                // The name match is case-sensitive, so "MAX_VALUE" does not match. get(null) reads
                // a static field, and a value that is not an Int becomes null and then -1.
                val max: Int? = it.declaredFields.filter { field ->
                    field.name.endsWith("_VALUE")
                }.find { field ->
                    field.name.contains("Max") || field.name.contains("max")
                }?.get(null) as? Int
                // This return exits readMaxValue itself, not just the let block.
                return max ?: -1
            }
            -1
        } catch (e: Throwable) {
            -1
        }
    }

    @JvmStatic
    fun readServerValue(clazz: Class<*>): Int {
        //检查根目录是否正确
        val packageName = clazz.`package`?.name
        if (packageName != null && packageName != "com.yy.lorranex.common.proto") {
            return -1
        }
        return try {
            findConstantClass(clazz)?.let {
                val server: Int? = it.declaredFields.filter { field ->
                    field.name.endsWith("_VALUE")
                }.find { field ->
                    field.name.contains("Server") || field.name.contains("server")
                }?.get(null) as? Int
                return server ?: -1
            }
            -1
        } catch (e: Throwable) {
            -1
        }
    }

    /**
     * 反射解析对象
     * @param clazz 对应的P类
     * @return 如果有命名异常则抛出异常（debug环节），否则不处理
     */
    @JvmStatic
    fun initMapData(clazz: Class<*>): DataConstantMap? {
        val start = System.currentTimeMillis()
        var result: DataConstantMap? = null
        try {
            val outerClassName: String = outerClassName(clazz.name)
            // Unlike findConstantClass, this only tries "$Constant", never "$Constant_".
            val outerClass: Class<*> = Class.forName("$outerClassName\$Constant")//拿到实体类
            val filedsList = outerClass.declaredFields.filter {
                it.name.endsWith("_VALUE")
            }
            // Static fields Min_VALUE=1, Max_VALUE=9 and Server_VALUE=3 in a.B$Constant give
            // DataConstantMap(9, 1, 3, "a.B"). Any field that is not found becomes -1.
            result = DataConstantMap(
                (filedsList.find {
                    it.name.contains("Max") || it.name.contains("max")
                }?.get(null) as? Int) ?: -1,
                (filedsList.find {
                    it.name.contains("Min") || it.name.contains("min")
                }?.get(null) as? Int) ?: -1,
                (filedsList.find {
                    it.name.contains("Server") || it.name.contains("server")
                }?.get(null) as? Int) ?: -1,
                outerClassName)
        } catch (e: Throwable) {
        }
        // The maps are only written on success. A repeated server value replaces the class name
        // stored earlier.
        result?.let {
            serverToClassName.put(it.server, it.className)
            maxByClassName.put(it.className, it.max)
            serverByClassName.put(it.className, it.server)
        }

        //检查命名规则
        if (BasicConfig.getInstance().isDebuggable && result == null) {
            throw IllegalArgumentException("$clazz 类命定义不符合规则")
        }

        MLog.info("MappingHelper", "initMapData ${clazz.simpleName} isSuc=${result != null},${result},${System.currentTimeMillis() - start}")
        return result
    }

    fun findConstantClass(clazz: Class<*>): Class<*>? {
        // A name without "$" makes indexOf return -1 and substring throw. Both read methods catch
        // this and return -1.
        val outerClassName: String = clazz.name.substring(0, clazz.name.indexOf("$"))
        val result: Class<*>? = try {
            Class.forName("$outerClassName\$Constant")//拿到实体类
        } catch (e: Throwable) {
            try {
                Class.forName("$outerClassName\$Constant_")
            } catch (e: Throwable) {
                null
            }
        }
        return result
    }

}
