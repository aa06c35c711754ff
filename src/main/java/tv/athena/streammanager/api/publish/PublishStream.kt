/*
 * Publish request whose business types default to 0 and whose stream info list can be reassigned.
 */
package tv.athena.streammanager.api.publish

data class PublishStream(
        val liveBzType: Int = 0,
        val interconnectBzType: Int = 0,
        var startStreamInfo: List<StartStreamInfo>
)
