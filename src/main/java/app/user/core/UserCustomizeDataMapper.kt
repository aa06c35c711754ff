/*
 * Unwraps the data payload from a customize-module response, passing it on unchanged to the next
 * stream stage.
 */
package app.user.core

import com.garvato.business.strategy.service.resp.GetUserCustomizeModuleResp

import io.reactivex.functions.Function

internal object UserCustomizeDataMapper : Function<GetUserCustomizeModuleResp, GetUserCustomizeModuleResp.Data> {
    override fun apply(resp: GetUserCustomizeModuleResp): GetUserCustomizeModuleResp.Data {
        return resp.data
    }
}
