/*
 * Stateless singleton failure callback that ignores its request and throwable.
 */
package tv.athena.httpadapter

import tv.athena.http.api.IRequest

object HttpWrapperFail : Function2<IRequest<*>, Throwable, Unit> {
    override fun invoke(request: IRequest<*>, t: Throwable) {

    }

}
