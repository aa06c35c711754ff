package com.yy.mobile.ui.home.square

/**
 * Key for the square entry tab name; whoever writes and reads it must use this exact string.
 */
const val KEY_SQUARE_ENTRY_TAB_NAME = "key_square_entry_tab_name"
