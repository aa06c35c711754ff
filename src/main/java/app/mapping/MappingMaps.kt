@file:JvmName("MappingMaps")

package app.mapping

import java.util.concurrent.ConcurrentHashMap

/**
 * Filled by MappingHelper.initMapData: the proto outer class name for each server value, and the
 * max and server values of each outer class, so that replies and pushes naming only a server and a
 * simple class name can be resolved to their message class (see PbMessages).
 */
val serverToClassName: MutableMap<Int, String> = ConcurrentHashMap()

val maxByClassName: MutableMap<String, Int> = ConcurrentHashMap()

val serverByClassName: MutableMap<String, Int> = ConcurrentHashMap()
