/*
 * Declares the "gift" module; startMock and stopMock only forward to AbsMock.
 */
package com.yy.mobile.mock.module

import android.content.Intent

import com.yy.mobile.mock.AbsMock

class GiftMock : AbsMock() {

    override fun module() = "gift"

    override fun startMock(intent: Intent) {
        super.startMock(intent)

    }

    override fun stopMock() {
        super.stopMock()
    }
}
