/*
 * Test helper that runs one request through perform and discards the response.
 */
package com.garvato.business.ent.core

import com.garvato.business.ent.pb.model.PbRequest

internal suspend fun NewPbCore.test(
    request: PbRequest,
) {
    NewPbCore.perform(request)
}
