package com.yy.magerpage.model.widget.collection

// 列表主轴方向
enum class MFlexDirection(val value: String) {
    ROW("ROW"),//水平从左到右
    ROW_REVERSE("ROW_REVERSE"),//水平从右到左
    COLUMN("COLUMN"),//垂直从上到下
    COLUMN_REVERSE("COLUMN_REVERSE")//垂直从下到上
}
