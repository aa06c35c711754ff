package com.garvato.business.sydedex.newcode.utils

/**
 * Unchecked error that carries a numeric code, a message, an optional throwable and an optional
 * extra payload; errorMessage becomes the exception message.
 */
data class SydeDexException(val errorCode: Int, val errorMessage: String, val throwable: Throwable?, val extras: Any? = null) : RuntimeException(errorMessage)
