package tv.athena.share.api.model

/**
 * What a [ShareMediaContent] carries: images, a video, a file, a link, a text or a mix.
 */
interface ShareMedia
