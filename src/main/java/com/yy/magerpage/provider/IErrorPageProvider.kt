/*
 * Contract that turns an error message into a MagicPagerModel page.
 */
package com.yy.magerpage.provider

import com.yy.magerpage.model.container.MagicPagerModel

interface IErrorPageProvider {
    fun getErrorPage(errorMsg: String): MagicPagerModel
}
