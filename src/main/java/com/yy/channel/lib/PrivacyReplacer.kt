/*
 * Takes a raw key and returns either a pair of strings or null.
 */
package com.yy.channel.lib

/**
 * @description : 隐私信息替换
 */
interface PrivacyReplacer {
    fun getEncryptMap(rawKey: String): Pair<String, String>?
}
