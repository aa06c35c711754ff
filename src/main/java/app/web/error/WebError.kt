package app.web.error

/**
 * web error code and msg info
 */
data class WebError(val code: Int, val reason: CharSequence)
