/*
 * Forwards each write to the wrapped sink, then adds its byte count and reports the running total
 * to the request body's progress listener.
 */
package app.http

import android.util.Log
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(val requestBody: ProgressRequestBody, val sink: Sink, delegate: Sink) :
    ForwardingSink(delegate) {


    private var totalBytes: Long = 0

    private var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        // The length is fetched on the first write, and fetched again on later writes while it is
        // still zero.
        if (totalBytes == 0L) {
            totalBytes = requestBody.contentLength()
            Log.d("ProgressRequestBody", "ProgressRequestBody contentLength : $totalBytes")
        }
        bytesWritten += byteCount
        requestBody.progressListener?.onProgressChange(totalBytes, bytesWritten)
    }
}
