package app.diversion

import com.yy.mobile.http2.ResponseAndRequest
import io.reactivex.functions.Function

internal object RefuseRecommendMapper : Function<ResponseAndRequest, Boolean> {
    override fun apply(it: ResponseAndRequest): Boolean? {
        // Gives false when the response itself is missing.
        return it.response?.isSuccessful ?: false
    }
}
