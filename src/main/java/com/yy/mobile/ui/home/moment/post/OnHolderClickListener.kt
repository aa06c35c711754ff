/*
 * Callbacks the photo adapter invokes for add, open and delete taps.
 */
package com.yy.mobile.ui.home.moment.post

/**
 * 点击事件回调接口
 */
interface OnHolderClickListener{
    fun onAddImage();
    fun onImageClick(position:Int,url:String);
    fun onCloseImage(position:Int);
}
