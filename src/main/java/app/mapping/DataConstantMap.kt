package app.mapping

/**
 * MappingHelper使用的类型
 */
data class DataConstantMap(val max: Int = 0,
                           val min: Int = 0,
                           val server: Int = 0,
                           val className: String = "")
