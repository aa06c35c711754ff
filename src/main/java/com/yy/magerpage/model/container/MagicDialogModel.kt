/*
 * Dialog form of MagicPagerModel that adds an entry animation style, which is null by default,
 * plus a width and height that both default to -2.
 */
package com.yy.magerpage.model.container

import com.yy.magerpage.model.modelenum.AnimStyle

class MagicDialogModel : MagicPagerModel() {
    // 弹框出现动理
    var animStyle: AnimStyle? = null

    // 默认为-2,  包裹内容
    var width: Double = -2.0

    // 默认为-2
    var height: Double = -2.0
}
