package app.business.feature.im

import app.im.chat2.ImUserInfoRecord
import com.garvato.business.user.UserInfo

/**
 * Online friends first; the order among friends of the same state is kept.
 */
class OnlineStateComparator : Comparator<ImUserInfoRecord> {
    override fun compare(o1: ImUserInfoRecord, o2: ImUserInfoRecord): Int {
        return rank(o1).compareTo(rank(o2))
    }

    private fun rank(info: ImUserInfoRecord) = if (info.onlineStatus == UserInfo.OnlineState.Online) 0 else 1
}
