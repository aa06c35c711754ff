/*
 * Base activity that forwards online-user page requests to ChannelOnlineUserViewModel and hands
 * each resulting list to the subclass through onGetPageUsers.
 */
package com.yy.mobile.ui.sydedex.subchannel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity
import com.garvato.business.channel.ChannelUserInfo

abstract class ChannelOnlineUsersActivityKt : BaseInnerChannelActivity() {

    private val mViewModel by viewModels<ChannelOnlineUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the activity as owner, lists arrive only while it is started, and after recreation
        // the surviving ViewModel's last list is delivered again.
        mViewModel.getUserInfoListLiveData().observe(this, Observer {
            onGetPageUsers(it)
        })
    }

    /**
     * 请求频道在线用户列表
     * */
    fun requestOnlineAudienceList(
        pageNum: Int, pageSize: Int,
        subSid: Long, topSid: Long
    ) {
        mViewModel.getChannelUserList(
            pageNum, pageSize,
            subSid, topSid
        )
    }

    /**
     * 获取频道在线用户回调
     * */
    abstract fun onGetPageUsers(usersList: List<ChannelUserInfo>)
}
