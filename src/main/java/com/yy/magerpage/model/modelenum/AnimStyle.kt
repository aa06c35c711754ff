package com.yy.magerpage.model.modelenum

// 弹窗的进出动画
enum class AnimStyle(val type: String) {
    SLIDE_TOP("SLIDE_TOP"), //从顶部委落（由上到下）
    SLIDE_BOTTOM("SLIDE_BOTTOM"),// 从底部位移
    SLIDE_LEFT("SLIDE_LEFT"), // 从左侧委落
    SLIDE_RIGHT("SLIDE_RIGHT"), //从右侧委落
    FADE("FADE"), //透明度渐变
    ZOOM("ZOOM") //放大
}
