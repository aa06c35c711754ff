/*
 * Base Application that initializes MMKV with the base context right after the super
 * attachBaseContext call.
 */
package com.yy.mobile

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

open class BaseApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MMKV.initialize(base)
    }
}
