/*
 * One grid entry: type selects add tile or photo; path goes to Glide.
 */
package com.yy.mobile.ui.home.moment.post

data class PhotoInfo(
    var type: Int,
    var path: String
)
