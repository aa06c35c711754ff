package tv.athena.http.api.callback

/**
 * Hears an upload's progress: the body's total length and how many bytes are written so far.
 */
interface IProgressListener {
    fun onProgressChange(total: Long, current: Long)
}
