package com.yy.mobile.ui.shotscreen

import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher
import com.yy.mobile.ui.component.builder.Builder
import com.yy.mobile.ui.sydedex.ShareImageAction
import com.yy.pushsvc.R

//分享截屏图片到聊天
fun shareImageToYY(path: String) {
    Builder.getBuilder().apply {
        setContext(GarvaToApp.gContext)
        setCenterTitle("图片分享")
        setLeftTitle(GarvaToApp.gContext.getString(R.string.cancel))
        setRightTitle(GarvaToApp.gContext.getString(R.string.option_send))
        setResultFetcher(RecentChatMixedMemberFetcher())
        setBackAction(InnerCancelAction())
        setConfirmAction(ShareImageAction(path))
        // Caps the share picker at 20 recent chat members per send.
        setMemberMaxLimit(20)
    }.build()
}
