/*
 * Mutable pair of layout template and stream position, both defaulting to zero.
 */
package tv.athena.streammanager.api.publish

data class StreamLayout(
    var layoutTemplate: Int = 0,
    var streamPosition: Int = 0
)
