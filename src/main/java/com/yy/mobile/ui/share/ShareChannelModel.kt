/*
 * One share channel: target product, label, icon resource and a listener that can be cleared.
 */
package com.yy.mobile.ui.share

import tv.athena.share.api.ShareProduct

data class ShareChannelModel(val shareProduct: ShareProduct, val name: String = "", val resInt: Int, var iShareListener: IShareAdapterListener? = null)
