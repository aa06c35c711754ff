/*
 * Router provider contract whose implementations act on a postcard passed to handle, which may be
 * null.
 */
package com.yy.mobile.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider

interface IBizProvider : IProvider {
    fun handle(postcard: Postcard?)
}
