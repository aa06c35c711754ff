/*
 * Result callback for magic data: a MagicPagerModel on success, or an error message.
 */
package com.yy.magerpage.provider

import com.yy.magerpage.model.container.MagicPagerModel

interface MagicProviderCallBack {
    fun onSuccess(magicModel: MagicPagerModel)
    fun onError(errorMsg:String)
}
