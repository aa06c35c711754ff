/*
 * Holds the message-free setting as an observable field for data binding, starting at
 * MessageFree.ALL.
 */
package com.yy.mobile.ui.setting.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.yy.lorranex.common.proto.YypCard

class SayHelloViewModel : ViewModel() {

    val msgFree: ObservableField<YypCard.MessageFree> =  ObservableField(YypCard.MessageFree.ALL)
}
