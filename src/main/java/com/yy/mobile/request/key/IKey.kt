/*
 * Base key type that pairs the IReqKey contract with a cache config.
 */
package com.yy.mobile.request.key

abstract class IKey(val config: ICacheConfig) : IReqKey
