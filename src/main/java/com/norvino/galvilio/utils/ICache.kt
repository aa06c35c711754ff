/*
 * String key-value store with put, a nullable get, clear, and loadAll returning a MutableMap.
 */
package com.norvino.galvilio.utils

interface ICache {
    fun put(key:String,value:String)
    fun get(key:String):String?
    fun loadAll():MutableMap<String, String>
    fun clear()

}
