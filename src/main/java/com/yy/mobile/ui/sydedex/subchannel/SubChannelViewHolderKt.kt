/*
 * Log tag used by the sub-channel holder's debug logging.
 */
package com.yy.mobile.ui.sydedex.subchannel

internal const val TAG = "SubChanelViewHolder"
