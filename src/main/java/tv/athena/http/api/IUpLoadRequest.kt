/*
 * Request type for uploads that also accepts a progress listener and returns the request for
 * chaining.
 */
package tv.athena.http.api

import tv.athena.http.api.callback.IProgressListener

interface IUpLoadRequest<T> : IRequest<T> {
    /**
     * 在上传的时候设置上传的进度回调
     */
    fun setProgressListener(progressListener: IProgressListener): IRequest<T>
}
