/*
 * Mutable holder for a tab's name and label, both empty strings by default.
 */
package app.amuse.rank

class ChannelTab {
    var name = ""
    var label = ""
}
