/*
 * Handles a tap on the header's blacklist entry: after a network check it builds a block or
 * unblock prompt from the locally held flag, reports an event, and opens an OK/Cancel dialog whose
 * listener reads that flag back. The flag changes only through the two setters.
 */
package com.yy.mobile.ui.home.me

import app.core.CoreManager
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView
import com.yy.mobile.util.NetworkUtils

class BlackListItemClickListener(val fragment: MeFragment) : MeTopHeaderView.OnBlackListItemClickListener {

    //点击头部拉黑逻辑
    private var blackListed: Boolean = false

    fun isInBlackList(): Boolean {
        return blackListed
    }

    override fun onClick(nickName: String?) {
        // Returns with no report and no dialog when the network check fails.
        if (!NetworkUtils.checkNetworkWithNormalToast(fragment.context)) {
            return
        }
        val msg: String
        var displayName = nickName
        if (displayName.isNullOrEmpty()) {
            displayName = "该用户"
        }

        if (blackListed) {
            msg = "是否解除拉黑？"
        } else {
            msg = "是否要拉黑$displayName？"
        }
        // A null view model skips only the report, and the dialog still opens.
        fragment.mMeTopHeaderViewModel?.let {
            if (blackListed) {
                CoreManager.getWellatoStatisticCore().reportEvent0506_0023(it.mYyid.get().toString())
            } else {
                CoreManager.getWellatoStatisticCore().reportEvent0506_0020(it.mYyid.get().toString())
            }
        }
        fragment.dialogManager.showOkCancelDialog(msg, "确定", "取消", BlackListOkCancelListener(this))
    }

    fun setInBlackList(isInBlackList: Boolean) {
        this.blackListed = isInBlackList
    }

    override fun setIsInBlackList(isInBlackList: Boolean) {
        this.blackListed = isInBlackList
    }

}
