/*
 * Holds a sid paired with a group name; both are required and non-null.
 */
package tv.athena.streammanager.api.watchlive

data class GroupStream(
        val sid: String,
        val groupName: String
)
