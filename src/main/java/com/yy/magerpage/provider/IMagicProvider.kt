/*
 * Typed provider that fetches magic data by id and params and reports the result through
 * MagicProviderCallBack.
 */
package com.yy.magerpage.provider

interface IMagicProvider {
    fun getType(): String
    fun getMagicData(magicId: String, params: Map<String, *>, callBack:MagicProviderCallBack)
}
