/*
 * Sends a GetPublishDefinitionReq that carries only the sequence id through RequestHelper, and
 * maps the reply to a PublishDefinition, or gives null when no reply comes back.
 */
package tv.athena.streammanager.core.api

import com.yy.lpfm2.clientproto.GetPublishDefinitionReq
import tv.athena.streammanager.api.publish.PublishDefinition
import tv.athena.streammanager.core.util.toPublishDefinition

class GetPublishDefinition(
    private val sequenceId: String
) : Server<PublishDefinition?> {

    override suspend fun request(): PublishDefinition? {
        val req = GetPublishDefinitionReq(sequenceId)
        val res = RequestHelper.getPublishDefinition(req)

        return res?.toPublishDefinition()
    }
}
