package com.norvino.scope

/**
 * Thrown by a scope's own initialization (AbsScope.selfInitialize) when it cannot finish.
 */
class InitException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
