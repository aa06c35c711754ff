/*
 * Mutable holder pairing a cached value with its write time in milliseconds.
 */
package com.yy.mobile.request.cache

class AbsRespWrap<CACHE>(var cache: CACHE?, var time: Long)
