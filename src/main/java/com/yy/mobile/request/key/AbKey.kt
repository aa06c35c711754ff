/*
 * Abstract key base that only passes its cache config up to IKey.
 */
package com.yy.mobile.request.key

abstract class AbKey(iConfig: ICacheConfig) : IKey(iConfig)
