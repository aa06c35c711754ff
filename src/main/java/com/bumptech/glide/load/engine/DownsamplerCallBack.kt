/*
 * Declares a single callback taking four Ints and a type string.
 */
package com.bumptech.glide.load.engine

interface DownsamplerCallBack
{
    fun call(sh:Int,sw:Int,rh:Int,rw:Int,type:String)
}
