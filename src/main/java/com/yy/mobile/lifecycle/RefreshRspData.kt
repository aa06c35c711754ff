/*
 * One page of in-channel users, with whether more may follow and whether the page extends earlier
 * ones.
 */
package com.yy.mobile.lifecycle

import com.garvato.business.follow.UserInChannelInfo

class RefreshRspData(val hasMore: Boolean, val loadMore: Boolean, val data: List<UserInChannelInfo>) {
    override fun toString(): String {
        return "RefreshRspData(hasMore=$hasMore, loadMore=$loadMore, data=$data)"
    }
}
