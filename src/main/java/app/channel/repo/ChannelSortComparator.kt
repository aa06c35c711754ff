/*
 * Sorts ChannelInfo entries so larger sort values come first, e.g. 9 before 5.
 */
package app.channel.repo

import com.yy.lpfm2.clientproto.ChannelInfo

import java.util.Comparator

/**
 * Orders channels by descending sort value.
 */
class ChannelSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements that are not ChannelInfo throw ClassCastException.
        val channelInfo1 = o1 as ChannelInfo
        val channelInfo2 = o2 as ChannelInfo
        return compareValues(channelInfo2.sort, channelInfo1.sort)
    }

}
