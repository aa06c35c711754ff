/*
 * Declares the "im_user" module; startMock and stopMock only forward to AbsMock.
 */
package com.yy.mobile.mock.module

import android.content.Intent

import com.yy.mobile.mock.AbsMock

class ImUserMock : AbsMock() {

    override fun module() = "im_user"

    override fun startMock(intent: Intent) {
        super.startMock(intent)
    }

    override fun stopMock() {
        super.stopMock()
    }
}
