/*
 * Shows a rationale for data of type T and receives the request's executor; because T is
 * contravariant, an IRationale<Any> works for any data type.
 */
package tv.athena.util.permissions.helper

import android.content.Context
import tv.athena.util.permissions.request.IRequestExecutor

interface IRationale<in T> {

    fun showRationale(context: Context, data: T, executor: IRequestExecutor)

}
