/*
 * Mutable holder for a group of channel tabs with its title, subtitle, key and url; items start as
 * an empty list.
 */
package app.amuse.rank

class ChannelTabGroup {
    var title = ""
    var subtitle = ""
    var key = ""
    var url = ""
    var items: List<ChannelTab> = emptyList()
}
