/*
 * Snapchat share modes: automatic, or sharing a URL to a friend.
 */
package tv.athena.share.api.model

enum class `ShareSnapchatContent$Mode` {
    Automatic, SHARE_URL_TO_FREIND
}
