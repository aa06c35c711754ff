/*
 * Groups four string constants in one object so callers share the same key spellings.
 */
package com.yy.mobile.ui.accounts

object Constant {
    /**
     * 输入框的提示文字
     */
    const val DEFAULT_INPUT = "input"

    /**
     * 最大输入行数
     */
    const val MAX_LINES = "max_lines"

    /**
     * 最大输入长度
     */
    const val MAX_TEXT_NUM = "maxTextNum"

    /**
     * 头部的标题文字
     */
    const val TITLE = "title"
}
