/*
 * Holds the argument key under which each page fragment receives its item slice.
 */
package com.yy.mobile.ui.accounts

const val CONTENT_LIST = "content_list"
