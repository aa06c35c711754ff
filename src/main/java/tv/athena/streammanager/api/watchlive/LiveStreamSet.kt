/*
 * Bundles a CdnStream with a SourceStream, plus a GroupStream that may be null.
 */
package tv.athena.streammanager.api.watchlive

data class LiveStreamSet(
        val cdnStream: CdnStream,
        val sourceStream: SourceStream,
        val groupStream: GroupStream?
)
