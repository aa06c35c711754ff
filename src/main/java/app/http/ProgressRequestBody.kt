package app.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.Sink
import tv.athena.http.api.callback.IProgressListener

class ProgressRequestBody(
    body: RequestBody,
    val progressListener: IProgressListener?
) : RequestBody() {

    private val delegate: RequestBody = body

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // A new buffered wrapper is built on each writeTo, so a second write (a retry or redirect)
        // goes to that call's sink, not to the first one.
        val bufferedSink = wrapSink(sink).buffer()
        delegate.writeTo(bufferedSink)
        // Without the flush, bytes still in the buffer would not reach ProgressSink and would not
        // be counted in the progress.
        bufferedSink.flush()
    }

    fun wrapSink(sink: Sink): Sink {
        return ProgressSink(this, sink, sink)
    }
}
