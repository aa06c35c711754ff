/*
 * Callback that the share dialog invokes with the channel model the user tapped.
 */
package com.yy.mobile.ui.share

interface IShareAdapterListener {
    fun shareChannel (shareModel: ShareChannelModel)
}
